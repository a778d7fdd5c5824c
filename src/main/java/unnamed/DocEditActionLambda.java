/*
 * Groups nine actions on one DocEditViewModel into a single Function1, chosen by kind. The actions
 * are: turning a node into a paragraph, adjusting the selected paragraph's text indent with undo
 * recording, starting auto-sync with a dispose handle, switching the edit type, and undo and redo.
 * Undo and redo move OperateSnapshot entries between the undoStack and redoStack deques of the
 * model's OperateStack and replay the change. Each node id they touch is recorded in addedNodeIds,
 * updatedNodeIds or deletedNodeIds.
 */
package unnamed;

import com.lordevan.app.common.convert.NodesConvert;
import com.lordevan.app.common.extend.DeepKtKt;
import com.lordevan.app.infrastructure.repository.model.NodesDO;
import androidx.compose.runtime.DisposableEffectResult;
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.helper.undo.OperateSnapshot;
import com.lordevan.app.ui.screens.home.helper.undo.OperateStack;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DocEditActionLambda implements Function1 {
    /**
     * Kinds 0 to 7 have their own cases; any other value sets the COVER edit type.
     */
    public final int kind;
    public final DocEditViewModel viewModel;

    public DocEditActionLambda(int i, DocEditViewModel model) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        DocEditViewModel model = viewModel;
        switch (i) {
            case 0:
                {
                    // Returns null when the conversion gives null; otherwise it returns the
                    // paragraph, and a paragraph with at least one word also forces the VIEW type.
                    // For example, in EDIT with sumWords 3 the type becomes VIEW, while sumWords 0
                    // leaves it unchanged.
                    ParagraphData data = NodesConvert.Companion.toParagraphData((NodesDO) arg);
                    if (data != null) {
                        Object value = model.editType.getValue();
                        EditTypeEnums enums = EditTypeEnums.VIEW;
                        if (value != enums && data.sumWords() > 0) {
                            model.editType.setValue(enums);
                        }
                        result = data;
                    }
                    return result;
                }
            case 1:
                {
                    ParagraphData value = (ParagraphData) model.selectedParagraph.getValue();
                    if (value != null) {
                        // Cases 1 and 2 differ only in the boolean passed to
                        // onclickAdjustTextIndent. The paragraph is resolved before and after the
                        // change, so recordUpdate receives both states; with no selection, nothing
                        // happens.
                        ParagraphData data = DeepKtKt.resolveParagraph(value);
                        value.onclickAdjustTextIndent(true);
                        model.recordUpdate(data, DeepKtKt.resolveParagraph(value));
                    }
                    return unit;
                }
            case 2:
                {
                    ParagraphData value = (ParagraphData) model.selectedParagraph.getValue();
                    if (value != null) {
                        ParagraphData data = DeepKtKt.resolveParagraph(value);
                        value.onclickAdjustTextIndent(false);
                        model.recordUpdate(data, DeepKtKt.resolveParagraph(value));
                    }
                    return unit;
                }
            case 3:
                {
                    // Auto-sync starts at once on invoke, while stopping it waits until the
                    // returned handle is disposed.
                    model.startAutoSync();
                    // The returned dispose handle cancels the auto-sync job of the same model and
                    // clears it, as the edit screen's onDispose does.
                    return new DisposableEffectResult() {
                        @Override
                        public void dispose() {
                            // The null check guards cancel, but the job is cleared in both cases.
                            if (model.getAutoSyncJob() != null) model.getAutoSyncJob().cancel(null);
                            model.setAutoSyncJob(null);
                        }
                    };
                }
            case 4:
                {
                    // Cases 4, 7 and the default branch go through setEditType, while case 0
                    // writes editType directly.
                    model.setEditType(EditTypeEnums.EDIT);
                    return unit;
                }
            case 5:
                {
                    // undo: move the latest snapshot to the redo side and revert it
                    OperateStack stack = model.undoStack;
                    // getLastIndex is -1 for an empty deque, so this is a non-empty check; the
                    // isEmpty test below repeats it, so removeLast never runs on an empty deque.
                    if (CollectionsKt.getLastIndex(stack.undoStack) >= 0) {
                        ArrayDeque deque = stack.undoStack;
                        OperateSnapshot snapshot = (OperateSnapshot) (deque.isEmpty() ? null : deque.removeLast());
                        if (snapshot != null) {
                            ParagraphData data = snapshot.beforeData;
                            int index = snapshot.index;
                            // The snapshot moves to the redo side before anything is reverted,
                            // including when its data is null and nothing changes.
                            stack.redoStack.addLast(snapshot);
                            // Ordinal 0 is undone by removing afterData at the index, ordinal 1 by
                            // refreshing from beforeData, and ordinal 2 by inserting beforeData
                            // again.
                            int ordinal = snapshot.operateType.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any operation type past ordinal 2 throws, and the
                                        // snapshot has already moved.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    if (data != null) {
                                        // beforeData goes back at its recorded index, and focus
                                        // goes to whatever getParagraphAt returns at that index.
                                        model.insertParagraph(index, data);
                                        model.addedNodeIds.add(data.getNodeId());
                                        ParagraphData inserted = model.getParagraphAt(index);
                                        if (inserted != null) {
                                            model.catchFocus(inserted);
                                        }
                                    }
                                } else if (data != null) {
                                    // The paragraph is found by indexOfParagraph(data), not by
                                    // snapshot.index, and refreshed in place; only text and
                                    // frame-title paragraphs also refresh their output
                                    // transformation.
                                    ParagraphData current = model.getParagraphAt(model.indexOfParagraph(data));
                                    if (current != null) {
                                        current.refresh(data);
                                        if (current instanceof ParagraphDataText) {
                                            ((ParagraphDataText) current).refreshOutputTransformation();
                                        } else if (current instanceof ParagraphDataFrameTitle) {
                                            ((ParagraphDataFrameTitle) current).refreshOutputTransformation();
                                        }
                                        model.updatedNodeIds.add(data.getNodeId());
                                    }
                                }
                            } else {
                                // Removes the paragraph at the index and records afterData's id as
                                // deleted, then focuses the one before it. For example, undoing at
                                // index 3 removes 3 and focuses 2; at index 0 it asks for -1 and
                                // focuses only if that returns a paragraph.
                                ParagraphData after = snapshot.afterData;
                                if (after != null) {
                                    model.removeParagraphAt(index);
                                    model.deletedNodeIds.add(after.getNodeId());
                                    ParagraphData previous = model.getParagraphAt(index - 1);
                                    if (previous != null) {
                                        model.catchFocus(previous);
                                    }
                                }
                            }
                        }
                    }
                    result = unit;
                    return result;
                }
            case 6:
                {
                    // redo: move the latest undone snapshot back and apply it again
                    OperateStack stack = model.undoStack;
                    if (CollectionsKt.getLastIndex(stack.redoStack) >= 0) {
                        ArrayDeque deque = stack.redoStack;
                        OperateSnapshot snapshot = (OperateSnapshot) (deque.isEmpty() ? null : deque.removeLast());
                        if (snapshot != null) {
                            // Redo mirrors undo using afterData, and pushes the snapshot back onto
                            // undoStack before applying it.
                            ParagraphData data = snapshot.afterData;
                            int index = snapshot.index;
                            stack.undoStack.addLast(snapshot);
                            int ordinal = snapshot.operateType.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // For ordinal 2, redo removes the paragraph at the index
                                    // whenever beforeData is present, then focuses the previous
                                    // one if it exists.
                                    if (snapshot.beforeData != null) {
                                        model.removeParagraphAt(index);
                                        ParagraphData previous = model.getParagraphAt(index - 1);
                                        if (previous != null) {
                                            model.catchFocus(previous);
                                        }
                                    }
                                } else if (data != null) {
                                    ParagraphData current = model.getParagraphAt(model.indexOfParagraph(data));
                                    if (current != null) {
                                        current.refresh(data);
                                        if (current instanceof ParagraphDataText) {
                                            ((ParagraphDataText) current).refreshOutputTransformation();
                                        } else if (current instanceof ParagraphDataFrameTitle) {
                                            ((ParagraphDataFrameTitle) current).refreshOutputTransformation();
                                        }
                                        model.updatedNodeIds.add(data.getNodeId());
                                    }
                                }
                            } else if (data != null) {
                                // For ordinal 0, afterData is inserted at its index and focused
                                // directly, rather than looked up again by index.
                                model.insertParagraph(index, data);
                                model.addedNodeIds.add(data.getNodeId());
                                model.catchFocus(data);
                            }
                        }
                    }
                    // Undo and redo return Unit even when their stack was empty and nothing
                    // changed.
                    result = unit;
                    return result;
                }
            case 7:
                {
                    model.setEditType(EditTypeEnums.FILTER);
                    return unit;
                }
            default:
                {
                    model.setEditType(EditTypeEnums.COVER);
                    return unit;
                }
        }
    }
}
