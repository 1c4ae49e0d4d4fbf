/*
 * Parcelable note record with three ints and then four strings, in the order id, doc_id, type,
 * info, text, path, updated_at. writeToParcel defines that order. The Parcel constructor behind
 * CREATOR builds a new note from it, and readFromParcel loads it into an existing note.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocNote implements Parcelable {
    public int id;
    public int doc_id;
    public int type;
    public String info;
    public String text;
    public String path;
    public String updated_at;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(doc_id);
        dest.writeInt(type);
        dest.writeString(info);
        dest.writeString(text);
        dest.writeString(path);
        dest.writeString(updated_at);
    }

    public DocNote() {
    }

    /**
     * Refills this note in place; the parcel must start at data written by writeToParcel,
     * otherwise values are read from the wrong offsets.
     */
    public void readFromParcel(Parcel source) {
        id = source.readInt();
        doc_id = source.readInt();
        type = source.readInt();
        info = source.readString();
        text = source.readString();
        path = source.readString();
        updated_at = source.readString();
    }
	
	/**
	 * Uses the same read sequence as readFromParcel, so change both together.
	 */
	protected DocNote(Parcel in) {
        id = in.readInt();
        doc_id = in.readInt();
        type = in.readInt();
        info = in.readString();
        text = in.readString();
        path = in.readString();
        updated_at = in.readString();
    }

    public static final Creator<DocNote> CREATOR = new Creator<DocNote>() {
        @Override
        public DocNote createFromParcel(Parcel in) {
            return new DocNote(in);
        }

        @Override
        public DocNote[] newArray(int size) {
            return new DocNote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
