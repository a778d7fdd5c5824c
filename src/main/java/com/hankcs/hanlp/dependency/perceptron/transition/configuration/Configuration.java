/*
 * Serves as a search node carrying a public float score. compareTo orders Configurations by that
 * score, rounding the difference away from zero to an int.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.configuration;

import java.io.Serializable;

/**
 * A configuration of the parsing process, used as a search node.
 */
public class Configuration implements Comparable, Cloneable, Serializable
{
  public float score;

  @Override
  public final boolean equals(Object object)
  {
    if (object instanceof Configuration)
    {
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    return 0;
  }

  @Override
  public final int compareTo(Object object)
  {
    if (!(object instanceof Configuration))
    {
      return hashCode() - object.hashCode();
    }
    float sub = score - ((Configuration) object).score;
    if (sub > 0)
    {
      // Ceil keeps small positive gaps from truncating to zero: a sub of 0.3 gives 1 and a sub of
      // 2.1 gives 3.
      return (int) Math.ceil(sub);
    }
    else if (sub < 0)
    {
      return (int) Math.floor(sub);
    }
    else
    {
      return 0;
    }
  }

  @Override
  public final Object clone()
  {
    return null;
  }
}
