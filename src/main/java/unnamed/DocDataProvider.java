/*
 * Supplies a Function0 over one MyDoc whose result depends on branch: either a navigation side
 * effect or a new snapshot state holding part of the document. Each call with a branch other than
 * 0 creates a new state object, so a caller that wants one state across calls has to keep the
 * first result.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Branch 0 navigates and returns Unit. Branch 1 and any other value return mutableStateOf
 * applied to the preferences' children or to the words.
 */
public final class DocDataProvider implements Function0 {
    /**
     * A value of 0 means navigate; any other value reaches case 1 or the default.
     */
    public final int branch;
    public final MyDoc doc;

    public DocDataProvider(final MyDoc document, final int nonNaiveRetainingEntriesChanged) {
        this.branch = nonNaiveRetainingEntriesChanged;
        this.doc = document;
    }

    @Override
    public final Object invoke() {
        final MyDoc document = this.doc;
        switch (this.branch) {
            case 0 -> {
                // Type 1 goes to the HOME/index route with the serial as folderSn. Every other
                // type goes to the HOME/EDIT route with the serial as docId and an empty nodeId.
                if (document.getType() == 1) {
                    // getSn must return non-null here, because length() is called on the result.
                    final String docSn = document.getSn();
                    // An empty serial gives the bare route ending in folderSn=. Both arms build
                    // the same string in that case, since appending an empty serial adds nothing.
                    if (docSn.length() == 0) {
                        final NavHostController controller = ApplicationMain.navController;
                        ApplicationMain.Companion.getNavController().navigate("HOME/index?folderSn=");
                    } else {
                        final NavHostController controller = ApplicationMain.navController;
                        ApplicationMain.Companion.getNavController().navigate("HOME/index?folderSn=" + docSn);
                    }
                } else {
                    final String docSn = document.getSn();
                    final NavHostController controller = ApplicationMain.navController;
                    // Example: a serial of abc gives HOME/EDIT?docId=abc&nodeId=.
                    ApplicationMain.Companion.getNavController().navigate("HOME/EDIT?docId=" + docSn + "&nodeId=");
                }
            }
            case 1 -> {
                // With structuralEqualityPolicy, a later write to this state counts as a change
                // only when the new value is not equal to the old one.
                return SnapshotStateKt.mutableStateOf(document.getPreferences().getChildren(), SnapshotStateKt.structuralEqualityPolicy());
            }
            default -> {
                return SnapshotStateKt.mutableStateOf(document.getWords(), SnapshotStateKt.structuralEqualityPolicy());
            }
        }
        // Reached only after the navigation branch, because case 1 and the default return earlier.
        return Unit.INSTANCE;
    }
}
