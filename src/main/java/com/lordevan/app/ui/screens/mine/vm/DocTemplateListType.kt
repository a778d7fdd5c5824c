package com.lordevan.app.ui.screens.mine.vm

import com.google.gson.reflect.TypeToken
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes

/**
 * 文档模板列表类
 */
class DocTemplateListType : TypeToken<List<DocTemplateRes?>?>()
