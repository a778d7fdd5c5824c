/*
 * Enumerates five transition actions, each a constant with an empty body.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.parser;

// 转换动作
public enum Action implements IAction
{
    Shift {},
    Reduce {},
    Unshift {},
    RightArc {},
    LeftArc {};
}
