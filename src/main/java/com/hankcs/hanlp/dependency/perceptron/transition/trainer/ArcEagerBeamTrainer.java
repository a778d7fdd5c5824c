/*
 * Declares a subclass of TransitionBasedParser that adds no members of its own.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.trainer;

import com.hankcs.hanlp.dependency.perceptron.transition.parser.TransitionBasedParser;

public class  ArcEagerBeamTrainer extends TransitionBasedParser
{
}
