/*
 * Declares a Callable whose call method simply returns null when invoked.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.parser;

import java.util.concurrent.Callable;

public class ParseTaggedThread implements Callable
{
  @Override
  public final Object call()
  {
    return null;
  }
}
