/*
 * Serves many different zero-argument lambdas with one class: the int fixed at construction picks
 * a switch branch, and invoke returns that branch's result. Some branches return constants or the
 * results of library helpers. Others pop the navigation back stack, show a session message, create
 * a DAO, or build Retrofit service proxies. Two branches look up SQLiteDatabase internals by
 * reflection, and three always throw. The only state is caseIndex, so repeated calls run the same
 * branch again.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavHostController;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.http.HttpApiManager;
import com.lordevan.app.infrastructure.http.api.DocsApi;
import com.lordevan.app.infrastructure.http.api.UsersApi;
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao_Impl;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 通用 Function0 实现：根据 caseIndex 返回不同的默认值或执行不同操作
public final class DefaultProviderSupplier implements Function0 {
   public final int caseIndex;

   // 构造器：接受一个 int 常量作为分支标识
   public DefaultProviderSupplier(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      int preset = (Integer)this.caseIndex;
      Unit unit = Unit.INSTANCE;

      // Only branches 19 and 20 assign this, and each returns it, so it is null unless a
      // reflective lookup succeeds.
      Method method = null;
      switch (preset) {
         case 0:
            return ColorSchemeKt.孙(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);

         case 1:
            StaticProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.赵;
            return Boolean.TRUE;

         case 2:
            NavHostController navController = ApplicationMain.navController;
            // A side effect on every invoke: it pops one entry off the back stack of the
            // controller held by ApplicationMain.Companion, then returns Unit.
            ApplicationMain.Companion.getNavController().popBackStack();
            return unit;

         case 3:
            return unit;

         case 4:
            StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.赵;
            return null;

         case 5:
            // Never returns: the throw keyword means that even if throwComposeError returned its
            // error instead of raising it, that error is thrown here.
            throw CodeHelpers.throwComposeError("Unexpected call to default provider");

         case 6:
            // A SnapshotStateKt helper is called anew with an empty string on each invoke.
            // Branches 7 and 9 do exactly the same.
            return SnapshotStateKt.周("");

         case 7:
            return SnapshotStateKt.周("");

         case 8:
            MySessionInfo.Companion.showInfo("图片上传失败", 2000L, null);
            return unit;

         case 9:
            return SnapshotStateKt.周("");

         case 10:
            PaddingValuesImpl emptyField = DateInputKt.赵;
            return SnapshotStateKt.周(new TextFieldValue(7, 0L, null));

         case 11:
            PaddingValuesImpl displayingYear = DatePickerKt.赵;
            return SnapshotStateKt.周(false);

         case 12:
            return 0.0F;

         case 13:
            return 1.0F;

         case 14:
            float dragValue = DragGestureDetectorKt.赵;
            return Boolean.TRUE;

         case 15:
            dragValue = DragGestureDetectorKt.赵;
            return unit;

         case 16:
            Lazy painterLazy = DrawablePainterKt.赵;
            return new Handler(Looper.getMainLooper());

         case 17:
            // Creates a new long state that starts at 0 on every call. Branch 18 is identical.
            return SnapshotLongStateKt.mutableLongStateOf(0L);

         case 18:
            return SnapshotLongStateKt.mutableLongStateOf(0L);

         case 19: {// 通过反射获取 SQLiteDatabase.getThreadSession，失败时返回 null
            String[] methodNames = FrameworkSQLiteDatabase.王;
            try {
               Class sqliteClass = SQLiteDatabase.class;
               // getDeclaredMethod finds only a method declared on SQLiteDatabase itself, and
               // setAccessible lets a non-public one be invoked. Anything thrown by either call is
               // caught, so callers get null instead of an exception.
               method = sqliteClass.getDeclaredMethod("getThreadSession");
               method.setAccessible(true);
            } catch (Throwable e) {
               method = null;
            }
         }
            return method;

         case 20: {// 通过反射获取会话类的 beginTransaction 方法，失败时返回 null
            try {
               String[] methodNames = FrameworkSQLiteDatabase.王;
               // If the Method read from FrameworkSQLiteDatabase is null, nothing more is looked
               // up and null is returned. Otherwise its return type is searched for
               // beginTransaction with exactly the four parameter types below, and any failure
               // gives null.
               Method threadSession = (Method) FrameworkSQLiteDatabase.冯.getValue();
               if (threadSession != null) {
                  Class sessionClass = threadSession.getReturnType();
                  if (sessionClass != null) {
                     method = sessionClass.getDeclaredMethod(
                             "beginTransaction",
                             int.class,
                             SQLiteTransactionListener.class,
                             int.class,
                             CancellationSignal.class
                     );
                  }
               }
            } catch (Throwable e) {
               method = null;
            }
         }
            return method;

         case 21:
            // The same SnapshotStateKt helper is used here, started at 300.0.
            return SnapshotStateKt.周(300.0F);

         case 22:
            return SnapshotStateKt.周(false);

         case 23:
            return SnapshotStateKt.周(false);

         case 24:
            return SnapshotStateKt.周(false);

         case 25:
            return 4;

         case 26:
            // Each call builds a new DocTagsDao_Impl, and nothing is cached here.
            return new DocTagsDao_Impl();

         case 27:
            DynamicProvidableCompositionLocal hostDefaultLocal = HostDefaultProviderKt.赵;
            // Always throws IllegalStateException with a fixed message and never yields a value.
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");

          case 28:
              // Asks the Retrofit instance held by HttpApiManager for a UsersApi implementation.
              return (UsersApi) HttpApiManager.retrofit.create(UsersApi.class);

         default:
             // Any caseIndex not listed above, such as 29 or -1, lands here and gets a DocsApi
             // implementation from the same Retrofit instance.
             return (DocsApi) HttpApiManager.retrofit.create(DocsApi.class);
      }
   }
}
