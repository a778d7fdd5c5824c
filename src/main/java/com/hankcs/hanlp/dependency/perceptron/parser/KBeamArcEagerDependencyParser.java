/*
 * Declares a subclass of AbstractDependencyParser that adds no members of its own.
 */
package com.hankcs.hanlp.dependency.perceptron.parser;

import com.hankcs.hanlp.dependency.AbstractDependencyParser;

public class KBeamArcEagerDependencyParser extends AbstractDependencyParser
{
}
