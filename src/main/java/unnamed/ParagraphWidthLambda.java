/*
 * Computes, on each call, the largest of one per-paragraph measure across a
 * MultiParagraphIntrinsics, or 0 when it has no paragraphs. Kind 0 reads each element's 赵.钱(), and
 * any other kind reads 赵.冯.孙(). Both branches scan the list in 周 and return the boxed Float of the
 * winning element.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ParagraphWidthLambda implements Function0 {
    public final int getKind;
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphWidthLambda(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.getKind = i;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.getKind) {
            case 0:
                Object obj = null;
                // 周 is read again on every invoke, so the result reflects the list's contents at
                // call time.
                ArrayList arrayList = this.intrinsics.周;
                if (!arrayList.isEmpty()) {
                    // The first element seeds the running maximum, so the loop starts at index 1.
                    obj = arrayList.get(0);
                    float maxValue = ((ParagraphIntrinsicInfo) obj).赵.钱();
                    int lastIndex = CollectionsKt.getLastIndex(arrayList);
                    // With a single paragraph lastIndex is 0, so the loop is skipped and that
                    // paragraph's value is returned.
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object obj3 = arrayList.get(i);
                            float value = ((ParagraphIntrinsicInfo) obj3).赵.钱();
                            // Replacement happens only on a strictly larger value, so ties keep
                            // the earlier element; for values 3, 7, 7 index 1 wins. Float.compare
                            // ranks NaN above every number, so a NaN value is kept once reached.
                            if (Float.compare(maxValue, value) < 0) {
                                obj = obj3;
                                maxValue = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
                // The value is read again from the chosen element instead of reusing maxValue. An
                // empty list leaves obj null, which yields 0f.
                return Float.valueOf(paragraphIntrinsicInfo != null ? paragraphIntrinsicInfo.赵.钱() : 0.0f);
            default:
                // Same scan as kind 0, with ties and NaN handled alike, but measuring 赵.冯.孙() for
                // each paragraph.
                Object obj4 = null;
                ArrayList arrayList2 = this.intrinsics.周;
                if (!arrayList2.isEmpty()) {
                    obj4 = arrayList2.get(0);
                    float maxValue2 = ((ParagraphIntrinsicInfo) obj4).赵.冯.孙();
                    int lastIndex2 = CollectionsKt.getLastIndex(arrayList2);
                    if (1 <= lastIndex2) {
                        int i2 = 1;
                        while (true) {
                            Object obj6 = arrayList2.get(i2);
                            float value2 = ((ParagraphIntrinsicInfo) obj6).赵.冯.孙();
                            if (Float.compare(maxValue2, value2) < 0) {
                                obj4 = obj6;
                                maxValue2 = value2;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) obj4;
                // An empty list again yields 0f; otherwise the winning element's 赵.冯.孙() is boxed
                // and returned.
                return Float.valueOf(paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.赵.冯.孙() : 0.0f);
        }
    }
}
