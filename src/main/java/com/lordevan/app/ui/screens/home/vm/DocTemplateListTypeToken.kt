package com.lordevan.app.ui.screens.home.vm

import com.google.gson.reflect.TypeToken
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes

/**
 * 文档模版
 */
class DocTemplateListTypeToken : TypeToken<List<DocTemplateRes>>()
