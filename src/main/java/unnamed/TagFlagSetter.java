/*
 * jsoup Tag consumer that calls 王 on the tag with an int chosen by the type code. Each case casts
 * first, so a non-Tag argument throws ClassCastException before 王 runs.
 */
package unnamed;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class TagFlagSetter implements Consumer {
    /**
     * Code to argument: 0 gives 128, 1 and 9 give 256, 2 gives 512, and 3 gives 1024. Codes 4, 5
     * and 7 give 4; codes 6, 8 and 10 give 0; 11 gives 8; 12 gives 2.
     */
    public final int type;

    public TagFlagSetter(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        int i = this.type;
        Tag tag;
        TagSet tagSet;
        switch (i) {
            case 0:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(128);
                break;
            case 1:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(256);
                break;
            case 2:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(512);
                break;
            case 3:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(1024);
                break;
            case 4:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(4);
                break;
            case 5:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(4);
                break;
            case 6:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                // Codes 6, 8 and 10 still call 王, with zero as the argument.
                tag.王(0);
                break;
            case 7:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(4);
                break;
            case 8:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(0);
                break;
            case 9:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(256);
                break;
            case 10:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(0);
                break;
            case 11:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(8);
                break;
            case 12:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(2);
                break;
            // Any code outside 0 to 12, including negatives, passes 64.
            default:
                tag = (Tag) obj;
                tagSet = TagSet.李;
                tag.王(64);
                break;
        }
    }
}
