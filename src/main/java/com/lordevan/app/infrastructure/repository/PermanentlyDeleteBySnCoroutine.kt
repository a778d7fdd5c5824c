package com.lordevan.app.infrastructure.repository

/**
 * 彻底删除指定 sn 的文档，并删除对应的节点
 */
internal class PermanentlyDeleteBySnCoroutine(
    private val uid: Long,
    private val repository: DocsRepository,
    private val sn: String
) {
    suspend fun execute() {

        // 七天前的时间点，查询和收集关联文档时共用
        val threshold = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 7
        // Returns without deleting anything when no document matches uid, sn and threshold.
        val ddo = repository.docsDao.findDeletedBySn(
            uid, sn, threshold
        ) ?: return

        val namesResult = mutableListOf<String>()
        namesResult.add(sn) // 将当前被删除的文件sn加入到删除列表中
        val fsn = sn
        repository.docsDao.purgeBySn(System.currentTimeMillis(), uid, fsn)
        // type 为 1 时，把收集到的关联文档的结果也加入删除列表
        if (ddo.type == 1) {
            val psns = mutableListOf<String>()
            psns.add(fsn)
            // 填充回收站文件的id
            repository.fillRecycleBinPsn(
                uid, fsn, psns, threshold
            )
            // The recycle-bin children are listed before purgeByPsns moves them to state 4, and
            // join namesResult, so their nodes are deleted below as well.
            namesResult.addAll(repository.docsDao.getDeletedChildSns(uid, psns))
            repository.docsDao.purgeByPsns(uid, psns, System.currentTimeMillis())
        }
        // Nodes are looked up only after namesResult is complete. Each one is removed through
        // deleteWithFts.
        val ndos = repository.nodesDao.queryTreeByIds(uid, namesResult)
        for (ndo in ndos) {
            repository.nodesDao.deleteWithFts(ndo)
        }
    }
}
