/*
 * Rebuilds objects from a Parcel for many unrelated Parcelable types behind one
 * Parcelable.Creator, with the integer kind choosing the type. newArray and createFromParcel
 * switch on the same kind numbers, so an instance is tied to one type for both calls. Most kinds
 * delegate to the type's own Parcel constructor or CREATOR. Kinds 0 and 3 walk a sequence of
 * headered fields up to an end position, kind 4 assembles a value from strings and file
 * descriptors, and a few kinds read raw values directly. Any kind outside 0 to 28 falls through to
 * the last type.
 */
package app.parcel2

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable

import androidx.appcompat.app.a_2
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment

import collections.ListFactory

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.google.android.gms.common.server.response.SafeParcelResponse
import com.google.android.gms.common.server.response.zan
import com.google.android.gms.common.stats.WakeLockEvent
import com.tencent.mmkv.ParcelableMMKV

/**
 * kind is fixed at construction and is not checked, so negative or large values select the else
 * branch of both switches.
 */
class ParcelableFactory(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch builds an array whose runtime element type is the chosen class; the unchecked
     * cast changes only the static type, so storing an object of another class into the result
     * fails at runtime with ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<SafeParcelResponse>(size)
        1 -> arrayOfNulls<IcyHeaders>(size)
        2 -> arrayOfNulls<IcyInfo>(size)
        3 -> arrayOfNulls<WakeLockEvent>(size)
        4 -> arrayOfNulls<ParcelableMMKV>(size)
        5 -> arrayOfNulls<ApicFrame>(size)
        6 -> arrayOfNulls<BinaryFrame>(size)
        7 -> arrayOfNulls<ChapterFrame>(size)
        8 -> arrayOfNulls<ChapterTocFrame>(size)
        9 -> arrayOfNulls<CommentFrame>(size)
        10 -> arrayOfNulls<GeobFrame>(size)
        11 -> arrayOfNulls<InternalFrame>(size)
        12 -> arrayOfNulls<MlltFrame>(size)
        13 -> arrayOfNulls<PrivFrame>(size)
        14 -> arrayOfNulls<TextInformationFrame>(size)
        15 -> arrayOfNulls<UrlLinkFrame>(size)
        16 -> arrayOfNulls<MotionPhotoMetadata>(size)
        17 -> arrayOfNulls<SmtaMetadataEntry>(size)
        18 -> arrayOfNulls<PrivateCommand>(size)
        19 -> arrayOfNulls<SpliceInsertCommand>(size)
        20 -> arrayOfNulls<SpliceNullCommand>(size)
        21 -> arrayOfNulls<SpliceScheduleCommand>(size)
        22 -> arrayOfNulls<TimeSignalCommand>(size)
        23 -> arrayOfNulls<VorbisComment>(size)
        24 -> arrayOfNulls<AccessToken>(size)
        25 -> arrayOfNulls<AuthenticationToken>(size)
        26 -> arrayOfNulls<AuthenticationTokenClaims>(size)
        27 -> arrayOfNulls<AuthenticationTokenHeader>(size)
        28 -> arrayOfNulls<FacebookRequestError>(size)
        else -> arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
    } as Array<Any?>

    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            // Lecture champ par champ : 1 = entier, 2 = parcel imbriqué, 3 = correspondance des champs
            val end = a_2.O(parcel)
            // Fields missing from the parcel keep these defaults, which are 0 and two nulls.
            var int1 = 0
            var data2: Parcel? = null
            var mapping3: zan? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> int1 = a_2.H(parcel, header)
                    '\u0002' -> {
                        val size = a_2.K(parcel, header)
                        val start = parcel.dataPosition()
                        // A zero size leaves the nested parcel null rather than creating an empty
                        // one.
                        if (size == 0) {
                            data2 = null
                        } else {
                            // The nested bytes are copied into a fresh Parcel, then the position
                            // is set past them so the next header is read after the block; for
                            // example, start 40 and size 12 resume reading at 52.
                            data2 = Parcel.obtain()
                            data2.appendFrom(parcel, start, size)
                            parcel.setDataPosition(start + size)
                        }
                    }
                    '\u0003' -> mapping3 = a_2.l(parcel, header, zan.CREATOR) as zan?
                    else -> a_2.L(parcel, header)
                }
            }
            a_2.s(parcel, end)
            SafeParcelResponse(int1, data2, mapping3)
        }
        1 -> IcyHeaders(parcel)
        2 -> IcyInfo(parcel)
        3 -> {
            // Lecture champ par champ ; chaque variable porte le numéro de son champ
            val end = a_2.O(parcel)
            var int1 = 0
            var int11 = 0
            var int5 = 0
            var int14 = 0
            var boolean18 = false
            var string4: String? = null
            var stringList6: ArrayList<String>? = null
            var string12: String? = null
            var string10: String? = null
            var string13: String? = null
            var string17: String? = null
            var long2 = 0L
            var long8 = 0L
            var long16 = 0L
            var float15 = 0.0F
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> int1 = a_2.H(parcel, header)
                    '\u0002' -> long2 = a_2.I(parcel, header)
                    '\u0004' -> string4 = a_2.n(parcel, header)
                    '\u0005' -> int5 = a_2.H(parcel, header)
                    '\u0006' -> stringList6 = a_2.p(parcel, header)
                    '\b' -> long8 = a_2.I(parcel, header)
                    '\n' -> string10 = a_2.n(parcel, header)
                    '\u000b' -> int11 = a_2.H(parcel, header)
                    '\u000c' -> string12 = a_2.n(parcel, header)
                    '\r' -> string13 = a_2.n(parcel, header)
                    '\u000e' -> int14 = a_2.H(parcel, header)
                    '\u000f' -> float15 = a_2.F(parcel, header)
                    '\u0010' -> long16 = a_2.I(parcel, header)
                    '\u0011' -> string17 = a_2.n(parcel, header)
                    '\u0012' -> boolean18 = a_2.E(parcel, header)
                    else -> a_2.L(parcel, header)
                }
            }
            a_2.s(parcel, end)
            // The constructor argument order differs from the field numbering, for example int11
            // comes third and string4 fourth, so reordering these arguments would silently swap
            // values of the same type.
            WakeLockEvent(int1, long2, int11, string4, int5, stringList6, string12, long8, int14, string10, string13, float15, long16, string17, boolean18)
        }
        4 -> {
            // The reads follow a fixed order of string, two file descriptors, then string, and
            // changing that order would misread every value after it.
            val firstText = parcel.readString()
            val creator = ParcelFileDescriptor.CREATOR
            val firstDescriptor = creator.createFromParcel(parcel)
            val secondDescriptor = creator.createFromParcel(parcel)
            val secondText = parcel.readString()
            // If either descriptor could not be read the result is null. Otherwise detachFd hands
            // the raw descriptor numbers to ParcelableMMKV, and the ParcelFileDescriptor objects
            // no longer own them.
            if (firstDescriptor != null && secondDescriptor != null) {
                ParcelableMMKV(firstText, firstDescriptor.detachFd(), secondDescriptor.detachFd(), secondText)
            } else {
                null
            }
        }
        5 -> ApicFrame(parcel)
        6 -> BinaryFrame(parcel)
        7 -> ChapterFrame(parcel)
        8 -> ChapterTocFrame(parcel)
        9 -> CommentFrame(parcel)
        10 -> GeobFrame(parcel)
        11 -> InternalFrame(parcel)
        12 -> MlltFrame(parcel)
        13 -> PrivFrame(parcel)
        // Reads the id, the description and a string array in that order; a null id or a null
        // array makes the non-null assertion throw NullPointerException.
        14 -> TextInformationFrame(parcel.readString()!!, parcel.readString(), ListFactory.fromArray(parcel.createStringArray()!!))
        15 -> UrlLinkFrame(parcel)
        16 -> MotionPhotoMetadata(parcel)
        17 -> SmtaMetadataEntry(parcel)
        18 -> PrivateCommand(parcel)
        19 -> SpliceInsertCommand(parcel)
        // This kind consumes nothing from the parcel.
        20 -> SpliceNullCommand()
        21 -> SpliceScheduleCommand(parcel)
        // Two longs are read in constructor argument order, and the first one read becomes the
        // first argument.
        22 -> TimeSignalCommand(parcel.readLong(), parcel.readLong())
        23 -> VorbisComment(parcel)
        // Kinds 24 to 28 and the fallback delegate to each library's own CREATOR rather than to a
        // Parcel constructor.
        24 -> AccessToken.CREATOR.createFromParcel(parcel)
        25 -> AuthenticationToken.CREATOR.createFromParcel(parcel)
        26 -> AuthenticationTokenClaims.CREATOR.createFromParcel(parcel)
        27 -> AuthenticationTokenHeader.CREATOR.createFromParcel(parcel)
        28 -> FacebookRequestError.CREATOR.createFromParcel(parcel)
        else -> ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel)
    }

}
