package com.lordevan.app.ui.components.selectDir

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.dialog.CustomerMsg
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView

@Composable
fun selectDirTitle() {
    // Colour and size are set explicitly, so this title ignores the surrounding theme.
    Text(
        text = "选择文件夹",
        color = Color(0xFF263238),
        fontSize = 16.sp,
        fontWeight = FontWeight.W900,
    )
}

/**
 * Folder picker for moving doc. Loads the folder tree (SelectDirModelView.findMyDocDirsByParentSn)
 * and lists it from the "root" entry down, at most five levels; a folder's children show while
 * its sn is in the view's selected list, and a tap on a row toggles that and picks the row as the
 * target (view.selectedDirFlow). Rows that cannot take doc are greyed and not pickable. "取消"
 * clears the target and calls onCancel; "确定" calls onConfirm, whose caller reads the target from
 * view.selectedDirFlow. Back and a tap on the dim area call onDismiss; onSelected runs after a pick.
 */
@Composable
fun SelectDirScreen(
    doc: MyDoc,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onSelected: () -> Unit,
    view: SelectDirModelView,
) {
    LaunchedEffect(doc.sn) { view.findMyDocDirsByParentSn() }
    BackHandler { onDismiss() }
    val tree = view.docTree.collectAsState()
    val target = view.selectedDirFlow.collectAsState()

    // A window of its own, so the sheet lies over the screen whatever its caller emits after it.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) { Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable { onDismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(480.dp)
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                // Taps inside the sheet must not reach the dim area behind it.
                .pointerInput(Unit) { detectTapGestures { } }
                .navigationBarsPadding()
                .padding(16.dp)
        ) {
            Box(Modifier.fillMaxWidth().padding(bottom = 12.dp), contentAlignment = Alignment.Center) {
                selectDirTitle()
            }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                selectDirRows(tree.value, "root", 0, doc, target.value, view, onSelected)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(42.dp)
                        .background(Color(0xFFF2F3F5), RoundedCornerShape(16.dp))
                        .clickable {
                            view.mutableSelectedDir.value = null
                            onCancel()
                        },
                    contentAlignment = Alignment.Center
                ) { Text("取 消", color = Color(0xFF263238), fontSize = 14.sp) }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(42.dp)
                        .background(
                            if (target.value != null) Color(0xFF005CFF) else Color(0xFF9E9E9E),
                            RoundedCornerShape(16.dp)
                        )
                        .clickable(enabled = target.value != null) { onConfirm() },
                    contentAlignment = Alignment.Center
                ) { Text("确 定", color = Color.White, fontSize = 14.sp) }
            }
        }
        // The activity's message lies under this window; the picker's refusals show here.
        CustomerMsg()
    } }
}

/** Rows of the folders stored under key, then, for each expanded one, its own rows. */
private fun LazyListScope.selectDirRows(
    tree: Map<String, List<MyDoc>>,
    key: String,
    depth: Int,
    doc: MyDoc,
    target: String?,
    view: SelectDirModelView,
    onSelected: () -> Unit,
) {
    if (depth >= 5) return
    tree[key]?.filter { it.type == 1 }?.forEach { dir ->
        val enable = SelectDirScreen_checkTargetEnable(doc, dir, tree)
        item(key = "$depth/${dir.sn}") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .drawBehind {
                        // The picked folder is drawn on a light blue rounded background.
                        if (target == dir.sn) {
                            drawRoundRect(Color(0xFFDEE9FD), cornerRadius = CornerRadius(12.dp.toPx()))
                        }
                    }
                    .clickable {
                        // A folder that cannot take doc only says why (doc itself, or a folder inside
                        // it); doc's own folder stays silent.
                        if (!enable) {
                            if (dir.sn != doc.psn) MySessionInfo.showInfo(if (doc.sn == dir.sn) "不允许移动到自身" else "无法移动到子文件内")
                            return@clickable
                        }
                        // Toggles the folder open or closed and picks it as the target.
                        val expanded = view.mutableSelectedList.value
                        if (view.isSelected(dir.sn)) expanded.remove(dir.sn) else expanded.add(dir.sn)
                        view.mutableSelectedDir.value = dir.sn
                        onSelected()
                    }
                    .padding(start = (16 * depth + 12).dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "📁 " + dir.title,
                    color = if (enable) Color(0xFF263238) else Color(0xFF9E9E9E),
                    fontSize = 15.sp
                )
            }
        }
        // The root entry's children are stored under "" (MyDoc root has sn "" in the session).
        val childKey = if (key == "root") "" else dir.sn
        if (key == "root" || view.isSelected(dir.sn)) {
            selectDirRows(tree, childKey, depth + 1, doc, target, view, onSelected)
        }
    }
}

/**
 * Whether candidate can take doc: it must be a folder other than doc itself and than doc's current
 * folder, and must not lie inside doc (a folder cannot move into its own subtree).
 */
fun SelectDirScreen_checkTargetEnable(doc: MyDoc, candidate: MyDoc, tree: Map<String, List<MyDoc>>): Boolean {
    if (candidate.type != 1 || candidate.sn == doc.sn || candidate.sn == doc.psn) return false
    fun contains(sn: String, depth: Int): Boolean =
        depth < 6 && tree[sn].orEmpty().any { it.sn == candidate.sn || contains(it.sn, depth + 1) }
    return !contains(doc.sn, 0)
}
