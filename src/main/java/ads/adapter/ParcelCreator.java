/*
 * Rebuilds twelve parcelable classes from safe-parcel data, with the type given to the constructor
 * choosing the class for both createFromParcel and newArray. Types 0 to 10 each map to one class,
 * and every other value maps to zzw. Each case runs the same sequence: validateObjectHeader gives
 * the end offset, and a loop sends each field header by id to a typed SafeParcelReader read.
 * ensureAtEnd then checks that the loop stopped exactly at that offset, and the collected locals
 * go to the class constructor. Nested fields are handed to other CREATOR objects, so one parse can
 * descend into zze, zzfh, zzc or zzq data.
 */
package ads.adapter;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.client.zzw;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so callers receive a plain Object and must cast it to the
 * class for this type.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods on every call, so a single instance always
     * builds and allocates the same class.
     */
    public final int type;

    /**
     * Any int is accepted and there is no range check. Values outside 0 to 10, negatives included,
     * fall to the zzw branches of both switches.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    // Locals are named after the parcel field id they are read from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case reads until dataPosition reaches end. The field id is the low 16 bits of
        // header, so a header of 0x00080002 casts to id 2. Ids a case does not list go to SafeParcelReader.skipUnknownField.
        // If an id appears twice, the later value overwrites the earlier one. An id that never
        // appears keeps its null, 0 or false default.
        switch (this.type) {
            // Type 0 builds zzc from two strings, ids 1 and 2, passed in that order. A parcel
            // holding only id 2 = "b" yields zzc(null, "b").
            case 0: {
                // validateObjectHeader reads the object's own header and returns the absolute
                // position where its fields end. A parcel that does not start with an object
                // header makes it throw before any field is read.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                // The loop compares against the absolute end, so reading stops at this object's
                // boundary even when more data follows in the parcel.
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header, and the typed read that follows uses
                    // that same header to find the field's size.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Skipping moves the position past the field using the size in its
                            // header, so a writer may add ids this reader does not know without
                            // breaking the parse.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                // ensureAtEnd throws SafeParcelReader.ParseException if the reads left the
                // position anywhere but end, as when a field's size ran past the object. The
                // object is constructed only after this check passes.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzc(field1, field2);
            }
            // Type 1 builds zzdu from one int under id 2. Id 1 and every other id are skipped.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // With no id 2 present, for example a parcel holding only an id 1 field, the
                // result is zzdu(0).
                return new zzdu(field2);
            }
            // Type 2 builds zzen from ints at ids 1 and 2 and a string at id 3.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order, so id 1 = 4, id 2 = 7, id 3 = "s" yields zzen(4, 7,
                // "s").
                return new zzen(field1, field2, field3);
            }
            // Type 3 builds zze from an int, two strings, a nested zze and a binder at ids 1 to 5.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                zze field4 = null;
                IBinder field5 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        // Id 5 is read as an IBinder rather than as plain data, so
                                        // a zze can carry a binder object alongside its other
                                        // fields.
                                        field5 = SafeParcelReader.readIBinder(parcel, header);
                                    }
                                } else {
                                    // zze.CREATOR parses the inner object, so a zze under id 4 can
                                    // itself hold another zze. The recursion stops at the first
                                    // level whose id 4 is absent.
                                    field4 = (zze) SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                                }
                            } else {
                                field3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order is id order, 1 through 5.
                return new zze(field1, field2, field3, field4, field5);
            }
            // Type 4 builds zzff from two ints, ids 1 and 2, in that order. An object with no
            // fields yields zzff(0, 0).
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzff(field1, field2);
            }
            // Type 5 builds zzfh from a single string. zzfh is also the type case 7 expects at its
            // id 10.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 15 is read. Every other id, 1 included, goes to SafeParcelReader.skipUnknownField.
                    if (((char) header) != 15) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field15 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A parcel with ids 1 and 15 yields a zzfh of the id 15 string. The id 1 value is
                // consumed by skipping and is lost.
                return new zzfh(field15);
            }
            // Type 6 builds zzfk from three booleans at ids 2, 3 and 4. No id 1 is read, so a
            // field 1 is skipped.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                field4 = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            field3 = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        field2 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Id 3 = true alone yields zzfk(false, true, false). The first constructor
                // argument is id 2, not id 1.
                return new zzfk(field2, field3, field4);
            }
            // Type 7 builds zzl, the widest shape here, which mixes ints, longs, booleans,
            // strings, string lists, Bundles, a Location and two nested parcelables.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long field2 = 0;
                long field26 = 0;
                int field1 = 0;
                int field4 = 0;
                boolean field6 = false;
                int field7 = 0;
                boolean field8 = false;
                boolean field18 = false;
                int field20 = 0;
                int field23 = 0;
                int field25 = 0;
                // Ids 3, 13 and 14 hold Bundles, and ids 5, 15 and 22 hold string lists read with
                // createStringList into raw ArrayList locals.
                Bundle field3 = null;
                ArrayList field5 = null;
                String field9 = null;
                // field10 and field19 hold fully built nested objects, since their reads return
                // parsed zzfh and zzc instances rather than raw bytes.
                zzfh field10 = null;
                Location field11 = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList field15 = null;
                String field16 = null;
                String field17 = null;
                zzc field19 = null;
                String field21 = null;
                ArrayList field22 = null;
                String field24 = null;
                // Ids 1 to 26 each have a case. Ids 2 and 26 are longs read with SafeParcelReader.readLong. The
                // constructor takes all 26 in id order, so a new field has to be placed by id in
                // both the switch and the call.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the nested ifs of the smaller cases. The behaviour is the
                    // same: one id per branch, with unknown ids going to the default.
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Id 10 nests a zzfh, the same class type 5 builds, parsed through
                            // zzfh.CREATOR.
                            field10 = (zzfh) SafeParcelReader.createParcelable(parcel, header, zzfh.CREATOR);
                            break;
                        case 11:
                            // Id 11 is an android.location.Location, read with the platform's
                            // Location.CREATOR.
                            field11 = (Location) SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            field13 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 14:
                            field14 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 15:
                            field15 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 16:
                            field16 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 17:
                            field17 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 18:
                            field18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Id 19 nests a zzc, the class type 0 builds.
                            field19 = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                            break;
                        case 20:
                            field20 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            field21 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 22:
                            field22 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 23:
                            field23 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            field24 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            field25 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            field26 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // An object with only id 2 = 5000L and id 26 = 7L reaches zzl with those longs in
                // the second and last positions and every other argument at its default.
                return new zzl(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26);
            }
            // Type 8 builds zzq from a string, four ints, nine booleans and a zzq array at id 8.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                boolean field5 = false;
                boolean field9 = false;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field16 = false;
                int field3 = 0;
                int field4 = 0;
                int field6 = 0;
                int field7 = 0;
                zzq[] field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case for id 1, so a field 1 goes to SafeParcelReader.skipUnknownField. The constructor takes
                    // ids 2 to 16 in order.
                    switch ((char) header) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // createTypedArray fills the array through zzq.CREATOR, so a zzq can
                            // contain further zzq objects, and each of those may carry its own id
                            // 8 array.
                            field8 = (zzq[]) SafeParcelReader.createTypedArray(parcel, header, zzq.CREATOR);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            field13 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            field14 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            field16 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The first argument is id 2, and id 8's array sits seventh, between the id 7 int
                // and the id 9 boolean.
                return new zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            // Type 9 builds zzs from ints at ids 1 and 2, a string at id 3 and a long at id 4.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long field4 = 0;
                String field3 = null;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    field4 = SafeParcelReader.readLong(parcel, header);
                                }
                            } else {
                                field3 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Unlike every other multi-field case, the arguments here are not in id order: the
                // id 4 long comes second. Ids 1 = 5, 2 = 9, 3 = "x", 4 = 1000L give zzs(5, 1000L,
                // 9, "x").
                return new zzs(field1, field4, field2, field3);
            }
            // Type 10 builds zzu from ids 1 to 8 in id order: a string, a long, a nested zze, a
            // Bundle and four more strings.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                zze field3 = null;
                Bundle field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Id 3 goes through zze.CREATOR, so a zzu can carry a full zze,
                            // including that zze's own nested zze and binder.
                            field3 = (zze) SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // An object holding only id 2 = 60L yields zzu(null, 60L, null, null, null, null,
                // null, null).
                return new zzu(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Every type other than 0 to 10 lands here and builds zzw from a single int at id 2,
            // the same field layout as type 1.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // For example, new ParcelCreator(11) or new ParcelCreator(-1) reading an object
                // with id 2 = 3 returns zzw(3).
                return new zzw(field2);
            }
        }
    }

    /**
     * Allocates an array of the class createFromParcel builds for this type, as Parcelable.Creator
     * requires when a parcel holds an array of these objects. i is the element count, and every
     * slot starts null.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            // Each case returns a typed array such as zzc[] even though the declared return is
            // Object[], so callers can cast it to that class's array type.
            case 0:
                return new zzc[i];
            case 1:
                return new zzdu[i];
            case 2:
                return new zzen[i];
            case 3:
                return new zze[i];
            case 4:
                return new zzff[i];
            case 5:
                return new zzfh[i];
            case 6:
                return new zzfk[i];
            case 7:
                return new zzl[i];
            case 8:
                return new zzq[i];
            case 9:
                return new zzs[i];
            case 10:
                return new zzu[i];
            // The default maps every unlisted type to zzw, matching createFromParcel. A new type
            // number has to be added to both switches, or the arrays and the objects will
            // disagree.
            default:
                return new zzw[i];
        }
    }
}
