/*
 * Turns one UI event on a document into HomeMainViewModel calls: classId 0 treats the argument as
 * a new title, 1 as a click, and any other value as a drag start. The two-argument constructor
 * always builds the rename variant, while the three-argument one lets the caller choose. Each
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DocUpdateCallback implements Function1 {

    // 0: rename, 1: click, otherwise: drag start
    public final int classId;
    public final MyDoc myDoc;
    public final HomeMainViewModel homeMainViewModel;

    public DocUpdateCallback(MyDoc doc, HomeMainViewModel vm) {
        this.classId = 0;
        this.myDoc = doc;
        this.homeMainViewModel = vm;
    }


    public DocUpdateCallback(HomeMainViewModel vm, MyDoc doc, int n) {
        this.classId = n;
        this.homeMainViewModel = vm;
        this.myDoc = doc;
    }

    @Override
    public final Object invoke(Object object) {

        switch (this.classId){
            case 0: {
                String doc_title = (String)object;
                // Skips the rename when the text is empty or equals the current title. For
                // example, renaming "Notes" to "Notes" or to "" makes no view-model call.
                if (!(doc_title.length() <= 0 || doc_title.equals(myDoc.getTitle()))) {
                    this.homeMainViewModel.renameDoc(myDoc.getSn(), myDoc.getPsn(), doc_title);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // when click the doc
                Offset offset = (Offset) object;
                this.homeMainViewModel.setDragging(false);
                this.homeMainViewModel.openDoc(this.myDoc);
                return Unit.INSTANCE;
            }
            default: {
                // when start drag the doc
                Offset offset = (Offset) object;
                this.homeMainViewModel.setDragging(true);
                MutableStateFlow stateFlow = this.homeMainViewModel.draggedDoc;
                Object value;
                Object newValue;

                // atomically replace the dragged doc
                do {
                    // Retries if another writer changed draggedDoc between getValue and
                    // compareAndSet. The previous value is read and cast but not otherwise used.
                    newValue = value = stateFlow.getValue();
                    MyDoc doc_drag = (MyDoc) value;
                } while (!stateFlow.compareAndSet(newValue, this.myDoc));
                return Unit.INSTANCE;
            }
        }
    }
}
