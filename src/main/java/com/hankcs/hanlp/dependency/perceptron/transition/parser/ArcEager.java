/*
 * Declares a subclass of TransitionBasedParser that adds no members of its own.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.parser;

public class ArcEager extends TransitionBasedParser
{
}
