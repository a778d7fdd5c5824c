package com.hankcs.hanlp.dependency.perceptron.transition.parser;

/**
 * A base class of {@code TransitionBasedParsers}.
 * 
 */
public abstract class TransitionBasedParser
{
    public TransitionBasedParser() { }
}
