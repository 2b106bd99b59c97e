/*
 * Packs several unrelated structures into one class: each constructor sets a type tag, puts a
 * different object in data, and gives sampleSize and sampleCount a meaning of its own. Type 4
 * reads an MP4 stsz box and, as a SampleSizeProvider, returns either one fixed size or successive
 * per-sample sizes read from that box. Type 6 is a byte grid read and written by cell and printed
 * by toString, type 3 holds a View that onApplyWindowInsets resizes and pads, and type 7 loads a
 * ConstraintLayout state from XML. Methods that use data cast it to one kind, so calling them on a
 * table built for another use throws.
 */
package app.parser;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.container.Mp4Box;
import app.mp4.SampleSizeProvider;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import com.zeus.gmc.sdk.mobileads.msa.adjump.common.AdInfoBean;

import java.util.ArrayList;

public final class SampleSizeTable implements OnApplyWindowInsetsListener, SampleSizeProvider {
    /**
     * Set once by the constructor; toString special-cases only type 6.
     */
    public final int type;
    public int sampleCount;
    public int sampleSize;
    public final Object data;
    public ConstraintSet constraintSet;

    /**
     * Type 0 keeps the ad info; sampleSize starts at 1 and sampleCount stays 0.
     */
    public SampleSizeTable(AdInfoBean adInfo) {
        type = 0;
        data = adInfo;
        sampleSize = 1;
    }

    public SampleSizeTable(byte[] data, int flags, int value) {
        type = 2;
        this.data = data;
        sampleSize = flags;
        sampleCount = value;
    }

    /**
     * Type 1 starts with 256 empty slots for nested tables.
     */
    public SampleSizeTable() {
        type = 1;
        data = new SampleSizeTable[256];
        sampleSize = 0;
        sampleCount = 0;
    }

    public SampleSizeTable(Mp4Box.LeafBox stszAtom, androidx.media3.common.Format format) {
        type = 4;
        data = stszAtom.data;
        ((ParsableByteArray) data).setPosition(12);
        int i = ((ParsableByteArray) data).readInt();
        String sampleMimeType = format.sampleMimeType;
        if ("audio/raw".equals(sampleMimeType)) {
            int expectedSampleSize = Util.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            // For raw PCM a zero or non-multiple size is replaced by the frame size, e.g. 16-bit
            // stereo gives 4, so an stsz size of 6 (6 % 4 = 2) becomes 4.
            if(i == 0 || i % expectedSampleSize != 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("Audio sample size mismatch. stsd sample size: ");
                builder.append(expectedSampleSize);
                builder.append(", stsz sample size: ");
                builder.append(i);
                Log.w("AtomParsers", builder.toString());
                i = expectedSampleSize;
            }
        }
        // Zero means sizes are listed per sample, marked with -1; reading the count next leaves
        // the position at the first per-sample entry.
        sampleSize = i == 0 ? -1 : i;
        sampleCount = ((ParsableByteArray) data).readInt();
    }

    /**
     * Type 6 allocates divider rows of columns bytes; any other type keeps only the low three bits
     * of divider, with 0 mapped to 8, so 10 gives 2 and 16 gives 8.
     */
    public SampleSizeTable(int columns, int divider, int paramType) {
        type = paramType;
        switch(paramType) {
            case 6:
                this.data = new byte[divider][columns];
                sampleSize = columns;
                sampleCount = divider;
                break;
            default:
                this.data = null;
                sampleSize = columns;
                divider = divider & 7;
                sampleCount = divider == 0 ? 8 : divider;
        }
    }

    /**
     * Type 3 keeps the base height in sampleSize (negative leaves height alone) and the base top
     * padding in sampleCount.
     */
    public SampleSizeTable(int height, int width, View context) {
        type = 3;
        sampleSize = height;
        data = context;
        sampleCount = width;
    }

    public SampleSizeTable(int fixedSampleSize, int sampleCount, SparseArray sparseCueGroupTimestampsUsForSurfaceId ) {
        type = 5;
        sampleSize = fixedSampleSize;
        this.sampleCount = sampleCount;
        data = sparseCueGroupTimestampsUsForSurfaceId;
    }

    @Override
    public int getFixedSampleSize() {
        return sampleSize;
    }


    /**
     * Arguments come as (col, row) but the array is indexed [row][col]; only valid for type 6.
     */
    public byte getCell(int col, int row) {
        return ((byte[][]) data)[row][col];
    }

    public void setCell(int col, int row, int value) {
        ((byte[][]) data)[row][col] = (byte) value;
    }

    public void setFlag(int col, int row, boolean value) {
        ((byte[][]) data)[row][col] = value ? (byte) 1 : (byte) 0;
    }

    // Adds the top inset to the stored height (if any) and to the stored top padding.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int paddingTop = insets.getInsets(7).top;
        // Base values are never updated, so repeated calls don't accumulate: base height 56 with a
        // top inset of 24 gives 80 every time.
        if (this.sampleSize >= 0) {
            ViewGroup.LayoutParams lp = ((View)data).getLayoutParams();
            lp.height = this.sampleSize + paddingTop;
            ((View)data).setLayoutParams(((View)data).getLayoutParams());
        }
        ((View)data).setPadding(((View)data).getPaddingLeft(), this.sampleCount + paddingTop, ((View)data).getPaddingRight(), ((View)data).getPaddingBottom());
        return insets;
    }

    @Override
    public int getSampleCount() {
        return sampleCount;
    }

    @Override
    public int readNextSampleSize() {
        // The -1 marker makes each call read the next 4-byte entry and advance the position;
        // otherwise every sample has the constant size.
        if (sampleSize == -1) {
            return ((ParsableByteArray)data).readInt();
        }
        return sampleSize;
    }

    @Override
    public String toString() {
        switch(this.type) {
            case 6:
                // Two characters per cell plus newlines; the capacity is only a starting hint.
                StringBuilder builder = new StringBuilder(sampleSize * 2 * sampleCount + 2);
                byte[] bArr;
                int j;
                byte b;
                for (j = 0; j < sampleCount; j++) {
                    bArr = ((byte[][])data)[j];
                    for (int i = 0; i < sampleSize; i++) {
                        b = bArr[i];
                        // 0 prints " 0", 1 prints " 1" and any other value prints two spaces, so
                        // every cell takes two characters and columns stay aligned.
                        if (b != 0) {
                            if (b != 1) {
                                builder.append("  ");
                            } else {
                                builder.append(" 1");
                            }
                        } else {
                            builder.append(" 0");
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Type 7 leaves sampleCount at -1 when the index 1 attribute is absent.
     */
    public SampleSizeTable(Context context, XmlResourceParser parser) {
        type = 7;
        data = new ArrayList();
        sampleCount = -1;
        TypedArray a2 = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        int count = a2.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a2.getIndex(i);
            // Index 0 goes to sampleSize; index 1 goes to sampleCount and, when it names a layout
            // resource, that layout is inflated and cloned into constraintSet.
            if (attr == 0) {
                sampleSize = a2.getResourceId(attr, sampleSize);
            } else if (attr == 1) {
                sampleCount = a2.getResourceId(attr, sampleCount);
                int resourceValue = sampleCount;
                String type = context.getResources().getResourceTypeName(resourceValue);
                String name = context.getResources().getResourceName(resourceValue);
                if ("layout".equals(type)) {
                    (constraintSet = new ConstraintSet()).clone((ConstraintLayout)LayoutInflater.from(context).inflate(resourceValue, null));
                }
            }
        }
        // Must come after every read, since the recycled TypedArray can't be used again.
        a2.recycle();
    }
}
