/*
 * Loads the core dictionary's part-of-speech transition matrix once, when the class is
 * initialized. It reads from the path in HanLP.Config and maps each tag string to the ordinal of
 * the Nature that Nature.create returns. On success it logs the elapsed milliseconds, and on
 * failure it passes a message to ErrorLogger.
 */
package com.hankcs.hanlp.dictionary;

import com.hankcs.hanlp.HanLP;
import com.hankcs.hanlp.corpus.tag.Nature;
import com.hankcs.hanlp.utility.Predefine;

import unnamed.ErrorLogger;

/**
 * 核心词典词性转移矩阵
 */
public class CoreDictionaryTransformMatrixDictionary
{
    public final static TransformMatrix transformMatrix;

    static
    {
        transformMatrix = new TransformMatrix() {

            @Override
            public int ordinal(String line)
            {
                return Nature.create(line).ordinal;
            }
    };
        // Timing starts after the anonymous matrix is built, so the logged duration covers only
        // the load call.
        long start = System.currentTimeMillis();

        String path = HanLP.Config.CoreDictionaryTransformMatrixDictionaryPath;

        if (transformMatrix.load(path)) {
            Predefine.logger.info("加载核心词典词性转移矩阵" + path + "成功，耗时：" + (System.currentTimeMillis() - start) + " ms");
        } else {
            ErrorLogger.noticeAndThrowMessage("加载核心词典词性转移矩阵" + path + "失败");
        }
    }
}
