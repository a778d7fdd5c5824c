/*
 * Abstract base, generic in V, that holds public search-position fields and declares no methods.
 */
package com.hankcs.hanlp.dictionary;

public abstract class BaseSearcher<V>
{
	/**
	 * 分割出的词语在文本中的偏移量
	 */
	public int offset;
	/**
	 * 待分词文本的字符数组
	 */
	public char[] charArray;
}
