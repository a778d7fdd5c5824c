/*
 * Declares a Callable whose call method returns null and does nothing else.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.parser;

import java.util.concurrent.Callable;

public class PartialTreeBeamScorerThread implements Callable
{
    @Override
    public final Object call()
    {
      return null;
    }
}
