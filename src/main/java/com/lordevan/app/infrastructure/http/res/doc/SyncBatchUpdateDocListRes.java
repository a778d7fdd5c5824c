/*
 * Declares nothing but a serialization version, so every instance carries no data.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;

/**
 * 批量同步更新返回值
 */
public class SyncBatchUpdateDocListRes implements Serializable {

  private static final long serialVersionUID = 1L;
}
