/*
 * Sorts files newest first by creation time, reading each file's NIO basic attributes anew on
 * every comparison.
 */
package com.lordevan.app.infrastructure.web

import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.util.Comparator
import kotlin.comparisons.compareValues

// 自定义比较器，用于按照文件的创建时间降序排序
class CreationTimeDescendingComparator : Comparator<File> {
    override fun compare(file1: File, file2: File): Int {
        // readAttributes throws IOException for a missing or unreadable file, which aborts any
        // sort in progress.
        val creationTime1 = Files.readAttributes(file1.toPath(), BasicFileAttributes::class.java)
            .creationTime().toMillis()
        val creationTime2 = Files.readAttributes(file2.toPath(), BasicFileAttributes::class.java)
            .creationTime().toMillis()

        // 注意：这是降序排序，如果要升序，将creationTime1和creationTime2的顺序交换
        return compareValues(creationTime2, creationTime1)
    }
}
