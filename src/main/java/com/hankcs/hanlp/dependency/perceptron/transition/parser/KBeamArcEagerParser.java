package com.hankcs.hanlp.dependency.perceptron.transition.parser;

/**
 * A transition-based parser in ArcEager style.
 * 
 */
public class KBeamArcEagerParser extends TransitionBasedParser
{
}
