/*
 * Runs one of three separate tasks chosen by kind, taking its inputs from first, second and index.
 * Kind 0 builds index object descriptors named after a prefix and the elements of
 * enumDescriptor.周. Kind 1 passes a stream id and error code to connection.金.朱 and reports an
 * IOException through connection.赵. Any other kind navigates to a tab's route when the current
 * page differs from index. The three-argument constructor always sets kind 1; the four-argument
 * one takes kind explicitly.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.MainActivityKt;
import com.lordevan.app.common.enums.Tabs;

import java.io.IOException;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class MultiTaskSupplier implements Function0 {
    public final int kind;
    /**
     * Means something different for each kind: the descriptor count for kind 0, the stream id for
     * kind 1, and the tab's page number for the navigation kind.
     */
    public final int index;
    /**
     * Holds the prefix String, the Http2Connection or the Tabs value. Its type must match kind, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public MultiTaskSupplier(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.kind = 1;
        this.first = connection;
        this.index = streamId;
        this.second = errorCode;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                String str = (String) first;
                PluginGeneratedSerialDescriptor enumDescriptor = (EnumDescriptor) second;
                // One descriptor per position. index must not exceed the length of
                // enumDescriptor.周, or the loop throws ArrayIndexOutOfBoundsException.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[this.index];
                for (int i = 0; i < this.index; i++) {
                    // Joins the prefix and each element with a dot. For example, prefix "Color"
                    // with elements "RED" and "GREEN" gives "Color.RED" and "Color.GREEN", each of
                    // kind OBJECT with no child descriptors.
                    serialDescriptorArr[i] = SerialDescriptorsKt.李(str + '.' + enumDescriptor.周[i],
                            StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            }
            case 1: {
                Http2Connection connection = (Http2Connection) first;
                ErrorCode errorCode = (ErrorCode) second;
                Settings settings = Http2Connection.姜;
                try {
                    // Lets the checked IOException be caught
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.金.朱(this.index, errorCode);
                } catch (IOException e) {
                    // On IOException, PROTOCOL_ERROR is passed as both error codes together with
                    // the exception, so the failure is reported to the connection and not thrown
                    // to the caller.
                    connection.赵(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                }
                return Unit.INSTANCE;
            }
            default: {
                Tabs tabType = (Tabs) first;
                State currentPage = (State) second;
                Set set = MainActivityKt.mainRoutes;
                // Navigation only happens when the page shown differs from this tab's index, so a
                // call for the page already shown does nothing. The state value must be a Number.
                if (((Number) currentPage.getValue()).intValue() != this.index) {
                    switch (tabType) {
                        case DOC_STRUCT_PAGE: {
                            NavHostController controller = ApplicationMain.navHostController;
                            NavController.赵(ApplicationMain.Companion.getNavHostController(),
                                    "STRUCT/doc?folderSn=".concat(""));
                            break;
                        }
                        case MINE_PAGE: {
                            NavHostController controller = ApplicationMain.navHostController;
                            NavController.赵(ApplicationMain.Companion.getNavHostController(), "MINE/index");
                            break;
                        }
                        // Every tab other than DOC_STRUCT_PAGE and MINE_PAGE goes to the home
                        // route.
                        default: {
                            NavHostController controller = ApplicationMain.navHostController;
                            NavController.赵(ApplicationMain.Companion.getNavHostController(), "HOME/index?folderSn=");
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kind 0, the navigation kind, and any kind given explicitly. The arguments must
     * match the casts in the branch for that kind.
     */
    public MultiTaskSupplier(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
