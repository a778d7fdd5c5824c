/*
 * Defines the Room database behind HomeDatabase. It creates the SQLite schema for docs, nodes, an
 * FTS4 index over nodes, doc_tags and img, checks an existing file against that schema when it
 * opens, and hands out DAO instances that are built lazily. Room gets the delegate from
 * createOpenDelegate. The delegate's createAllTables runs on a new database, onPreMigrate and
 * onPostMigrate wrap any migration, onValidateSchema compares the live tables with the expected
 * ones, and onOpen starts invalidation tracking. The same schema text appears in createAllTables,
 * onPostMigrate and onValidateSchema, so a change to one must be made in all three or validation
 * fails.
 */
package com.lordevan.app.common.config.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao_Impl
import com.lordevan.app.infrastructure.repository.dao.DocsDao
import com.lordevan.app.infrastructure.repository.dao.DocsDao_Impl
import com.lordevan.app.infrastructure.repository.dao.ImgDao
import com.lordevan.app.infrastructure.repository.dao.ImgDao_Impl
import com.lordevan.app.infrastructure.repository.dao.NodesDao
import com.lordevan.app.infrastructure.repository.dao.NodesDao_Impl
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * HomeDatabase subclass whose overrides supply the open delegate, the invalidation tracker, table
 * clearing and the four DAO accessors.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class HomeDatabase_Impl : HomeDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so ImgDao_Impl is built once, on the first imgDao()
   * call, even when several threads ask for it at the same time.
   */
  private val _imgDao: Lazy<ImgDao> = lazy {
    ImgDao_Impl(this)
  }

  /**
   * Follows the same lazy, single-instance pattern as _imgDao, and passes this database to
   * DocsDao_Impl.
   */
  private val _docsDao: Lazy<DocsDao> = lazy {
    DocsDao_Impl(this)
  }

  private val _nodesDao: Lazy<NodesDao> = lazy {
    NodesDao_Impl(this)
  }

  private val _docTagsDao: Lazy<DocTagsDao> = lazy {
    DocTagsDao_Impl(this)
  }

  /**
   * No auto-migration specs are required, which agrees with createAutoMigrations returning no
   * migrations.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

  /**
   * The delegate returned here is what Room calls back into to create, migrate, validate and open
   * the database file.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 1 and two identity strings. The first string is also written into
    // room_master_table at the end of createAllTables, so a database created here records the
    // identity this delegate expects.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d0cee2ffdc7a6556e4384ab29a3fc642", "3231f86ce864be611e76e91b43b0a0e0") {
      // FTS content-sync triggers are dropped before migrating and recreated afterwards.
      override fun onPreMigrate(connection: SQLiteConnection) {
        // Trigger names are collected first, and the DROP statements run only after use has closed
        // the SELECT, so nothing is dropped while the cursor over sqlite_master is still stepping.
        val _trigger: MutableList<String> = mutableListOf()
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _stmt ->
          while (_stmt.step()) {
            // Column 0 is the name column selected above.
            _trigger.add(_stmt.getText(0))
          }
        }
        for (_name: String in _trigger) {
          // Only triggers with the room_fts_content_sync_ prefix are dropped, and any other
          // trigger survives the migration. For example,
          // room_fts_content_sync_nodes_fts_AFTER_INSERT matches and is dropped.
          if (_name.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps a name that is already gone from failing the migration.
            connection.execSQL("DROP TRIGGER IF EXISTS " + _name)
          }
        }
      }

      // Recreates the four nodes_fts sync triggers with the same SQL that createAllTables uses. IF
      // NOT EXISTS makes this harmless when a migration has already recreated them.
      override fun onPostMigrate(connection: SQLiteConnection) {
        // Works together with the AFTER UPDATE trigger: an update to nodes row 7 first deletes
        // nodes_fts docid 7, and then AFTER UPDATE re-inserts docid 7 with NEW.content, so the
        // index never holds the old text.
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_BEFORE_UPDATE BEFORE UPDATE ON `nodes` BEGIN DELETE FROM `nodes_fts` WHERE `docid`=OLD.`rowid`; END")
        // Deleting a nodes row removes its nodes_fts entry, so a search cannot return a rowid that
        // no longer exists.
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_BEFORE_DELETE BEFORE DELETE ON `nodes` BEGIN DELETE FROM `nodes_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_AFTER_UPDATE AFTER UPDATE ON `nodes` BEGIN INSERT INTO `nodes_fts`(`docid`, `content`) VALUES (NEW.`rowid`, NEW.`content`); END")
        // New nodes rows are indexed under a docid equal to their rowid, which is how nodes_fts
        // matches lead back to nodes rows.
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_AFTER_INSERT AFTER INSERT ON `nodes` BEGIN INSERT INTO `nodes_fts`(`docid`, `content`) VALUES (NEW.`rowid`, NEW.`content`); END")
      }

      // Empty, so nothing extra runs after the tables are created.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun createAllTables(connection: SQLiteConnection) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so it is the rowid and SQLite does not reuse
        // the values of deleted rows. Every other column is nullable, and psn, share_pwd and
        // encrypt_pwd default to NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `docs` (`title` TEXT, `psn` TEXT DEFAULT NULL, `uid` INTEGER, `type` INTEGER, `style` INTEGER, `cover` TEXT, `top` INTEGER, `share` INTEGER, `share_pwd` TEXT DEFAULT NULL, `encrypt_pwd` TEXT DEFAULT NULL, `data_version` INTEGER, `collaboration` INTEGER, `reward` INTEGER, `preferences` TEXT, `words` INTEGER, `size` INTEGER, `children` INTEGER, `collapse` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `sn` TEXT, `create_time` INTEGER, `update_time` INTEGER, `deleted` INTEGER)")
        // onValidateSchema expects index_docs_id, so removing this index makes validation fail on
        // open.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_docs_id` ON `docs` (`id`)")
        // (uid, sn) must be unique, but SQLite treats NULLs as distinct in unique indexes, so rows
        // with a null uid or sn are not limited by this index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_docs_uid_sn` ON `docs` (`uid`, `sn`)")
        // Non-unique composite index. It serves lookups that fix uid first, then psn, then top, in
        // that column order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_docs_uid_psn_top` ON `docs` (`uid`, `psn`, `top`)")
        // No table declares a foreign key, so the database itself enforces no link between nodes
        // and docs. Deleting a docs row leaves nodes rows untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `nodes` (`psn` TEXT DEFAULT NULL, `doc_sn` TEXT, `uid` INTEGER, `type` INTEGER, `style` INTEGER, `no` INTEGER, `content` TEXT, `preferences` TEXT, `data_version` INTEGER, `words` INTEGER, `size` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `sn` TEXT, `create_time` INTEGER, `update_time` INTEGER, `deleted` INTEGER)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nodes_id` ON `nodes` (`id`)")
        // Uniqueness is over (uid, doc_sn, sn), so the same sn may repeat under a different
        // doc_sn.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nodes_uid_doc_sn_sn` ON `nodes` (`uid`, `doc_sn`, `sn`)")
        // External-content FTS4 table. content=`nodes` means nodes_fts keeps only the index and
        // reads the text from nodes, so it stays correct only while the four triggers below keep
        // it in step with nodes.
        connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `nodes_fts` USING FTS4(`content` TEXT NOT NULL, tokenize=unicode61, content=`nodes`)")
        // This trigger SQL must match onPostMigrate word for word, so new and migrated databases
        // index nodes the same way.
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_BEFORE_UPDATE BEFORE UPDATE ON `nodes` BEGIN DELETE FROM `nodes_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_BEFORE_DELETE BEFORE DELETE ON `nodes` BEGIN DELETE FROM `nodes_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_AFTER_UPDATE AFTER UPDATE ON `nodes` BEGIN INSERT INTO `nodes_fts`(`docid`, `content`) VALUES (NEW.`rowid`, NEW.`content`); END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_nodes_fts_AFTER_INSERT AFTER INSERT ON `nodes` BEGIN INSERT INTO `nodes_fts`(`docid`, `content`) VALUES (NEW.`rowid`, NEW.`content`); END")
        // When an insert leaves them out, sync_server defaults to 0 and biz_info to the text '{}'.
        // The index below makes (uid, tag) unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `doc_tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `tag` TEXT, `doc_id_num_map` TEXT, `sync_server` INTEGER DEFAULT 0, `biz_info` TEXT DEFAULT '{}', `create_time` INTEGER, `update_time` INTEGER)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_doc_tags_id` ON `doc_tags` (`id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_doc_tags_uid_tag` ON `doc_tags` (`uid`, `tag`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_doc_tags_sync_server` ON `doc_tags` (`sync_server`)")
        // img is the only table with NOT NULL columns. The img column map in onValidateSchema sets
        // notNull to true to match, and changing only one side fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `img` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sn` TEXT NOT NULL, `uid` INTEGER NOT NULL, `size` INTEGER NOT NULL, `local_path` TEXT NOT NULL, `sync_server` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_img_id` ON `img` (`id`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_img_sn` ON `img` (`sn`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_img_uid_sync_server` ON `img` (`uid`, `sync_server`)")
        // room_master_table holds a single identity row, id 42, which Room reads on later opens.
        // INSERT OR REPLACE overwrites any earlier row with that id rather than failing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0cee2ffdc7a6556e4384ab29a3fc642')")
      }

      // Drops the five app tables but leaves room_master_table. Dropping nodes also removes its
      // four triggers, because SQLite drops a table's triggers with the table.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `docs`")
        connection.execSQL("DROP TABLE IF EXISTS `nodes`")
        connection.execSQL("DROP TABLE IF EXISTS `nodes_fts`")
        connection.execSQL("DROP TABLE IF EXISTS `doc_tags`")
        connection.execSQL("DROP TABLE IF EXISTS `img`")
      }

      // Starts invalidation tracking for this connection, using the tables registered in
      // createInvalidationTracker.
      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // For each table, builds the expected description, reads the live one, and returns failure
      // at the first mismatch with the table name, its model class and both descriptions. Checks
      // run in the order docs, nodes, nodes_fts, doc_tags, img, so a later mismatch is reported
      // only once the earlier tables pass.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDocs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are the name, SQL type, notNull, primary-key position (0 means not part of
        // the key) and default value as SQL text. psn and the other DEFAULT NULL columns carry the
        // string "NULL", while title carries null because it declares no default.
        _columnsDocs.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsDocs.put("psn", TableInfo.Column("psn", "TEXT", false, 0, "NULL", 1))
        _columnsDocs.put("uid", TableInfo.Column("uid", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("style", TableInfo.Column("style", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
        _columnsDocs.put("top", TableInfo.Column("top", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("share", TableInfo.Column("share", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("share_pwd", TableInfo.Column("share_pwd", "TEXT", false, 0, "NULL", 1))
        _columnsDocs.put("encrypt_pwd", TableInfo.Column("encrypt_pwd", "TEXT", false, 0, "NULL", 1))
        _columnsDocs.put("data_version", TableInfo.Column("data_version", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("collaboration", TableInfo.Column("collaboration", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("reward", TableInfo.Column("reward", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("preferences", TableInfo.Column("preferences", "TEXT", false, 0, null, 1))
        _columnsDocs.put("words", TableInfo.Column("words", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("size", TableInfo.Column("size", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("children", TableInfo.Column("children", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("collapse", TableInfo.Column("collapse", "INTEGER", false, 0, null, 1))
        // id is primary-key position 1. notNull is false because the docs CREATE statement does
        // not say NOT NULL, unlike img.
        _columnsDocs.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDocs.put("sn", TableInfo.Column("sn", "TEXT", false, 0, null, 1))
        _columnsDocs.put("create_time", TableInfo.Column("create_time", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("update_time", TableInfo.Column("update_time", "INTEGER", false, 0, null, 1))
        _columnsDocs.put("deleted", TableInfo.Column("deleted", "INTEGER", false, 0, null, 1))
        // Empty. The live table must also have no foreign keys to pass.
        val _foreignKeysDocs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDocs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDocs.add(TableInfo.Index("index_docs_id", true, listOf("id"), listOf("ASC")))
        _indicesDocs.add(TableInfo.Index("index_docs_uid_sn", true, listOf("uid", "sn"), listOf("ASC", "ASC")))
        _indicesDocs.add(TableInfo.Index("index_docs_uid_psn_top", false, listOf("uid", "psn", "top"), listOf("ASC", "ASC", "ASC")))
        val _infoDocs: TableInfo = TableInfo("docs", _columnsDocs, _foreignKeysDocs, _indicesDocs)
        val _existingDocs: TableInfo = read(connection, "docs")
        // TableInfo equality compares columns, foreign keys and indices, so either an extra live
        // column or a missing index fails here.
        if (!_infoDocs.equals(_existingDocs)) {
          // The message puts the expected and the found descriptions one after the other, so the
          // difference can be read directly.
          return RoomOpenDelegate.ValidationResult(false, """
              |docs(com.lordevan.app.infrastructure.repository.model.DocsDO).
              | Expected:
              |""".trimMargin() + _infoDocs + """
              |
              | Found:
              |""".trimMargin() + _existingDocs)
        }
        val _columnsNodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNodes.put("psn", TableInfo.Column("psn", "TEXT", false, 0, "NULL", 1))
        _columnsNodes.put("doc_sn", TableInfo.Column("doc_sn", "TEXT", false, 0, null, 1))
        _columnsNodes.put("uid", TableInfo.Column("uid", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("style", TableInfo.Column("style", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("no", TableInfo.Column("no", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("content", TableInfo.Column("content", "TEXT", false, 0, null, 1))
        _columnsNodes.put("preferences", TableInfo.Column("preferences", "TEXT", false, 0, null, 1))
        _columnsNodes.put("data_version", TableInfo.Column("data_version", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("words", TableInfo.Column("words", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("size", TableInfo.Column("size", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsNodes.put("sn", TableInfo.Column("sn", "TEXT", false, 0, null, 1))
        _columnsNodes.put("create_time", TableInfo.Column("create_time", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("update_time", TableInfo.Column("update_time", "INTEGER", false, 0, null, 1))
        _columnsNodes.put("deleted", TableInfo.Column("deleted", "INTEGER", false, 0, null, 1))
        val _foreignKeysNodes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNodes: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNodes.add(TableInfo.Index("index_nodes_id", true, listOf("id"), listOf("ASC")))
        // The column lists follow the order of the columns in the index SQL.
        _indicesNodes.add(TableInfo.Index("index_nodes_uid_doc_sn_sn", true, listOf("uid", "doc_sn", "sn"), listOf("ASC", "ASC", "ASC")))
        val _infoNodes: TableInfo = TableInfo("nodes", _columnsNodes, _foreignKeysNodes, _indicesNodes)
        val _existingNodes: TableInfo = read(connection, "nodes")
        if (!_infoNodes.equals(_existingNodes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |nodes(com.lordevan.app.infrastructure.repository.model.NodesDO).
              | Expected:
              |""".trimMargin() + _infoNodes + """
              |
              | Found:
              |""".trimMargin() + _existingNodes)
        }
        // FTS tables are checked by their column set and the options parsed from the creation SQL,
        // not by TableInfo. The tokenize and content options in this string must match the live
        // nodes_fts.
        val _columnsNodesFts: MutableSet<String> = mutableSetOf()
        _columnsNodesFts.add("content")
        val _infoNodesFts: FtsTableInfo = FtsTableInfo("nodes_fts", _columnsNodesFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `nodes_fts` USING FTS4(`content` TEXT NOT NULL, tokenize=unicode61, content=`nodes`)")
        val _existingNodesFts: FtsTableInfo = FtsTableInfo.read(connection, "nodes_fts")
        if (!_infoNodesFts.equals(_existingNodesFts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |nodes_fts(com.lordevan.app.infrastructure.repository.model.NodeFtsDO).
              | Expected:
              |""".trimMargin() + _infoNodesFts + """
              |
              | Found:
              |""".trimMargin() + _existingNodesFts)
        }
        val _columnsDocTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocTags.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsDocTags.put("uid", TableInfo.Column("uid", "INTEGER", false, 0, null, 1))
        _columnsDocTags.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, 1))
        _columnsDocTags.put("doc_id_num_map", TableInfo.Column("doc_id_num_map", "TEXT", false, 0, null, 1))
        // Defaults are compared as SQL text, so "0" and "'{}'" keep the quotes used in the CREATE
        // statement.
        _columnsDocTags.put("sync_server", TableInfo.Column("sync_server", "INTEGER", false, 0, "0", 1))
        _columnsDocTags.put("biz_info", TableInfo.Column("biz_info", "TEXT", false, 0, "'{}'", 1))
        _columnsDocTags.put("create_time", TableInfo.Column("create_time", "INTEGER", false, 0, null, 1))
        _columnsDocTags.put("update_time", TableInfo.Column("update_time", "INTEGER", false, 0, null, 1))
        val _foreignKeysDocTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDocTags: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDocTags.add(TableInfo.Index("index_doc_tags_id", true, listOf("id"), listOf("ASC")))
        _indicesDocTags.add(TableInfo.Index("index_doc_tags_uid_tag", true, listOf("uid", "tag"), listOf("ASC", "ASC")))
        _indicesDocTags.add(TableInfo.Index("index_doc_tags_sync_server", false, listOf("sync_server"), listOf("ASC")))
        val _infoDocTags: TableInfo = TableInfo("doc_tags", _columnsDocTags, _foreignKeysDocTags, _indicesDocTags)
        val _existingDocTags: TableInfo = read(connection, "doc_tags")
        if (!_infoDocTags.equals(_existingDocTags)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |doc_tags(com.lordevan.app.infrastructure.repository.model.DocTagsDO).
              | Expected:
              |""".trimMargin() + _infoDocTags + """
              |
              | Found:
              |""".trimMargin() + _existingDocTags)
        }
        val _columnsImg: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull is true for each img column to match the NOT NULL clauses in its CREATE
        // statement. id is still primary-key position 1.
        _columnsImg.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsImg.put("sn", TableInfo.Column("sn", "TEXT", true, 0, null, 1))
        _columnsImg.put("uid", TableInfo.Column("uid", "INTEGER", true, 0, null, 1))
        _columnsImg.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
        _columnsImg.put("local_path", TableInfo.Column("local_path", "TEXT", true, 0, null, 1))
        _columnsImg.put("sync_server", TableInfo.Column("sync_server", "INTEGER", true, 0, "0", 1))
        val _foreignKeysImg: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesImg: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesImg.add(TableInfo.Index("index_img_id", true, listOf("id"), listOf("ASC")))
        _indicesImg.add(TableInfo.Index("index_img_sn", true, listOf("sn"), listOf("ASC")))
        _indicesImg.add(TableInfo.Index("index_img_uid_sync_server", false, listOf("uid", "sync_server"), listOf("ASC", "ASC")))
        val _infoImg: TableInfo = TableInfo("img", _columnsImg, _foreignKeysImg, _indicesImg)
        val _existingImg: TableInfo = read(connection, "img")
        if (!_infoImg.equals(_existingImg)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |img(com.lordevan.app.infrastructure.repository.model.ImgDO).
              | Expected:
              |""".trimMargin() + _infoImg + """
              |
              | Found:
              |""".trimMargin() + _existingImg)
        }
        // Reached only when all five tables have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Registers nodes as the table behind nodes_fts, so observers of nodes_fts are notified through
   * changes to nodes. There are no views, so the view map stays empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    _shadowTablesMap.put("nodes_fts", "nodes")
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "docs", "nodes", "nodes_fts", "doc_tags", "img")
  }

  /**
   * false tells performClear there are no foreign keys to handle, which agrees with the empty
   * foreign-key sets checked in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "docs", "nodes", "nodes_fts", "doc_tags", "img")
  }

  /**
   * The spec map goes unused and the list is returned empty, so this schema has no automatic
   * upgrade steps.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built instance, so repeated calls share one DAO per database
   * object.
   */
  public override fun imgDao(): ImgDao = _imgDao.value

  public override fun docsDao(): DocsDao = _docsDao.value

  public override fun nodesDao(): NodesDao = _nodesDao.value

  public override fun docTagsDao(): DocTagsDao = _docTagsDao.value

  /**
   * Each of the four DAOs is registered with an empty list, so none of them requires a type
   * converter class.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ImgDao::class, emptyList())
    _typeConvertersMap.put(DocsDao::class, emptyList())
    _typeConvertersMap.put(NodesDao::class, emptyList())
    _typeConvertersMap.put(DocTagsDao::class, emptyList())
    return _typeConvertersMap
  }
}
