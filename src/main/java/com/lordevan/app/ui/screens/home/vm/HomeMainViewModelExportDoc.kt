/*
 * Exports a document as a file in the Downloads area. It then shows a status message and opens the
 * saved file. For PDF and Word, it turns the paragraphs into nodes and asks the server to render
 * them. It then downloads the result from the URL the server returns. For Markdown and plain text,
 * it builds the Markdown text on the device from the paragraphs. Both paths name the file from the
 * title plus the seconds since the document was created. Both paths then share the same
 * save-and-open steps.
 */
package com.lordevan.app.ui.screens.home.vm

import com.google.gson.JsonObject
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.helper.FileSaveShareHelper
import com.lordevan.app.common.helper.MarkDownHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.file.ExportReq
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.base.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.util.concurrent.ConcurrentHashMap

suspend fun exportDoc(
    formatIndex: Int,
    paragraphs: List<ParagraphData<*>>,
    doc: DocVO,
    exportMode:Int,
){
    // format 0pdf 1docx 2md 3txt
    val fileEx = when (formatIndex) {
        // Any index outside 0–3 falls back to .txt. For example, 7 yields .txt and text/plain, and
        // it takes the local path because it is not below 2.
        0 -> ".pdf"
        1 -> ".docx"
        2 -> ".md"
        3 -> ".txt"
        else -> ".txt"
    }

    // The MIME type is passed to showExportedFile and must stay in step with fileEx for the same
    // index.
    val fileType = when (formatIndex) {
        0 -> "application/pdf"        // PDF
        1 -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        2 -> "text/markdown"
        3 -> "text/plain"
        else -> "text/plain"
    }

    // Word、PDF导出逻辑
    if (formatIndex < 2) {
        try {
            val nc =  ApplicationMain.navController
            val userId = ApplicationMain.getUserId()
            // mapNotNull drops paragraphs whose conversion yields null, so nodes can be shorter
            // than paragraphs. For that reason, mode 4 matches them by id and not by position.
            val nodes = paragraphs.mapNotNull { NodesConvert.toNodeVO(userId, it.parseCommonDataStruct()) }

            val editType = EditTypeEnums.EDIT

            // 模式 4：段落样式中含 cover 且 ignoreC 时，把段落偏好写入对应节点
            if(exportMode==4){
                // Maps each paragraph's nodeId to its preferences. If two paragraphs share a
                // nodeId, the later one wins.
                val nodeMap = HashMap<String,PreferencesDTO>(paragraphs.size)
                paragraphs.forEach { paragraph ->
                    nodeMap.put(paragraph.nodeId,paragraph.preferences)
                }
                // Each node id is parsed, and sn() is the lookup key. Nodes whose id does not
                // parse, or that have no matching paragraph, keep their preferences unchanged.
                nodes.forEach { node ->
                    DocIdHelper.parseNodeId(node.id)?.also { sns ->
                        nodeMap[sns.sn()]?.also { preferences ->
                            if(preferences.ssMap.isNotEmpty() && preferences.ssMap.values.any { it.hasCover() && it.ignoreC }){
                                // A Gson round trip turns the preferences object into a JsonObject
                                // for the request. This happens only when at least one style in
                                // ssMap has a cover and ignoreC set.
                                node.preferences = JsonUtils.fromJson(JsonUtils.gson.toJson(preferences), JsonObject::class.java)
                            }
                        }
                    }
                }
            }

            val formatType = when (formatIndex) {
                0 -> "pdf"
                1 -> "word"
                2 -> "markdown"
                else -> "markdown"
            }

            // 调用接口
            val res = HttpApiManager.executeApiCall { exportDocRequest(ExportReq(formatType, doc, exportMode,nodes)) }
            // On Error, the failure message is shown and the function returns before any download.
            // On Success, the data holds the URL of the rendered file.
            val urlReq = when (res) {
                is ApiResult.Success -> res.data
                is ApiResult.Error -> {
                    res.error.toString()
                    MySessionInfo.showInfo("导出失败")
                    return
                }
            }


            // 从 URL 下载文件
            val okHttpClient = OkHttpClient()
            val request = Request.Builder()
                .url(urlReq.url)
                .build()

            val call = okHttpClient.newCall(request)

            // 直接在当前协程中同步执行请求
            val response = call.execute()
            // A non-2xx reply is closed before returning, so its body is not left open.
            if (!response.isSuccessful) {
                response.close()
                MySessionInfo.showInfo("导出失败")
                return
            }
            // A null body makes !! throw, and the catch below turns that into the failure message.
            // The stream is read by saveToDownload.
            val inputStream = response.body!!.byteStream()

            //来自文档创建时间
            val sec = ((System.currentTimeMillis() - doc.createTime)/1000)


            // 调用共享的保存逻辑
            val uri = FileSaveShareHelper.saveToDownload(
                context = ApplicationMain.getContext(),
                inputStream = inputStream,
                fileName = "${doc.title}_${sec}${fileEx}"
            )

            // If saving returns no Uri, no message is shown and no viewer opens.
            uri?.let {
                MySessionInfo.showInfo("导出成功")
                // The viewer is opened on the Main dispatcher. The download and the save run in
                // the caller's context.
                withContext(Dispatchers.Main) {
                    FileSaveShareHelper.showExportedFile(ApplicationMain.getContext(), uri, fileType)
                }
            }
        } catch (e: Exception) {
            // Any exception in this path, such as a network or save failure, is reported as a
            // failed export. The local Markdown/text path below has no such guard.
            e.printStackTrace()
            e.message
            MySessionInfo.showInfo("导出失败")
        }

        return
    }



    // Markdown、text 本地生成
    val regexTemp = MarkDownHelper.regex

    // Each paragraph is followed by a newline, with one extra newline between paragraphs. For
    // example, the texts a, b, c become "a\n\nb\n\nc\n". An empty list yields an empty file that
    // is still saved.
    val finalStr = buildString {
        paragraphs.forEachIndexed { index, paragraph ->

            val content = when (paragraph) {
                is ParagraphDataText -> {

                    val rawContent = paragraph.data.textFieldState.text

                    // Inline styles from ssMap are applied first, and the block-level prefix is
                    // added afterwards.
                    var s = MarkDownHelper.toMarkDown(
                        rawContent.toString(),
                        paragraph.preferences.ssMap
                    )

                    val ps = paragraph.preferences.ps

                    s = when {
                        // The heading level comes from the digits after "h". For example, "h3"
                        // gives "### text", and an unparseable value gives a single "#".
                        ps.hn.isNotEmpty() -> {
                            "#".repeat(
                                ps.hn.removePrefix("h")
                                    .toIntOrNull() ?: 1
                            ) + " " + s
                        }

                        ps.isUlOrOl() -> {
                            when (ps.olUl) {
                                "ol" -> "- $s"
                                "ul" -> "${ps.ulV}. $s"
                                "ol2" -> "  - $s"
                                else -> s
                            }
                        }

                        else -> s
                    }

                    s
                }

                is ParagraphDataImg -> {
                    // The cast assumes the image value is an ImageDTO. Anything else throws
                    // ClassCastException, which is not caught on this path.
                    val value = paragraph.data.value as ImageDTO
                    // The image link is absolute, built from the configured base URL and the
                    // stored uri.
                    val imgUrl = AppConfig.baseUrl + "/v1/file/img/i/" + value.uri
                    "![image]($imgUrl)"
                }

                is ParagraphDataTab -> {

                    val cellMap =
                        mutableMapOf<Int, MutableMap<Int, String>>()

                    val tableSs = paragraph.preferences.tabSsMap

                    // Cell keys must be "row:col" with integer parts. A non-numeric part throws
                    // NumberFormatException, and a key without a colon fails the destructuring.
                    paragraph.data.forEach { (key, cellData) ->

                        val (row, col) =
                            key.split(":").map { it.toInt() }

                        // A cell with an image uri exports only the image, and its text is
                        // ignored.
                        val value = if (cellData.img.value.uri.isNotEmpty()) {

                            val imgUrl = AppConfig.baseUrl +
                                    "/v1/file/img/i/" +
                                    cellData.img.value.uri

                            "![image]($imgUrl)"

                        } else {

                            val raw =
                                cellData.textFieldState.text

                            // Cell styles are looked up by the same "row:col" key. A missing entry
                            // means an empty map, so the text is exported unstyled.
                            val styleMap =
                                tableSs[key] ?: ConcurrentHashMap()

                            val styled =
                                MarkDownHelper.toMarkDown(
                                    raw.toString(),
                                    styleMap
                                )


                            styled

                        }

                        cellMap
                            .getOrPut(row) { mutableMapOf() }[col] = value
                    }

                    val tableMarkdown =
                        if (cellMap.isNotEmpty()) {

                            // Rows are ordered by row number. Gaps in row numbers disappear, and
                            // the lowest present row becomes the header.
                            val rows =
                                cellMap.toSortedMap().values.toList()

                            // The width is the highest column index plus one across all rows. For
                            // example, cells 0:0, 0:2 and 1:1 give 3 columns.
                            val columnCount =
                                rows.flatMap { it.keys }
                                    .maxOrNull()
                                    ?.plus(1) ?: 0

                            buildString {

                                // header
                                append("|")
                                for (col in 0 until columnCount) {
                                    // Missing cells are written blank. With cells a at 0:0 and c
                                    // at 0:2, the header becomes "| a |  | c |".
                                    val v = rows[0][col] ?: ""
                                    append(" $v |")
                                }
                                append("\n|")

                                // Markdown tables need this separator row right after the header,
                                // with one "---" per column.
                                repeat(columnCount) {
                                    append(" --- |")
                                }
                                append("\n")

                                for (i in 1 until rows.size) {
                                    append("|")
                                    for (col in 0 until columnCount) {
                                        val v = rows[i][col] ?: ""
                                        append(" $v |")
                                    }
                                    append("\n")
                                }

                            }

                        } else {
                            ""
                        }

                    tableMarkdown
                }

                is ParagraphDataFrameTitle -> {

                    val content = paragraph.data
                        .textFieldState.text
                        .toString()

                    // The code fence's info string comes from ps.language, and the fixed default
                    // is used when it is null.
                    val lang =
                        paragraph.preferences.ps.language
                            ?: "重点与难点"

                    "```$lang\n$content\n```"
                }

                else -> ""
            }

            append(
                content
                    .plus("\n")
            )

            // 在每个段落之间添加换行符
            if (index != paragraphs.size - 1) {
                append("\n")
            }

        }
    }

    // The text is encoded as UTF-8 so the saved bytes match the built string.
    val byteArrayInputStream = ByteArrayInputStream(finalStr.toByteArray(Charsets.UTF_8))


    //来自文档创建时间
    val sec = ((System.currentTimeMillis() - doc.createTime)/1000)

    // Uses the same file naming as the server path. For example, a document created 90.5 s ago
    // gets "Title_90" plus the extension.
    val uri = FileSaveShareHelper.saveToDownload(
        context = ApplicationMain.getContext(),
        inputStream = byteArrayInputStream,
        fileName = "${doc.title}_${sec}${fileEx}"
    )

    uri?.let {
        MySessionInfo.showInfo("导出成功")
        withContext(Dispatchers.Main) {
            FileSaveShareHelper.showExportedFile(ApplicationMain.getContext(), uri, fileType)
        }
    }
}
