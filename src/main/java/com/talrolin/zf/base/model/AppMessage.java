/*
 * Carries one in-app message between Android components as a Parcelable. writeToParcel flattens
 * the fields, and the Parcel constructor, reached through CREATOR, reads them back. Both must keep
 * the same order (id, send_name, tag, read, summary, text, created_at), or values land in the
 * wrong fields.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMessage implements Parcelable {

    public int id;                     // 消息id
    public String send_name;                 // 发送者名称
    public int tag;                    // 标签
    public int read;                   // 是否已读
    public String summary;             // 说明
	public String text;                // 内容
    public String created_at;

    /**
     * Reads in exactly the order that writeToParcel writes. Parcel values carry no field names, so
     * any reordering misassigns the fields after it.
     */
    protected AppMessage(Parcel in) {
        id = in.readInt();
        send_name = in.readString();
        tag = in.readInt();
        read = in.readInt();
        summary = in.readString();
		text = in.readString();
        created_at = in.readString();
    }

    /**
     * Used for building a message field by field; ints start at 0 and strings start as null.
     */
    public AppMessage() {
    }

    public static final Creator<AppMessage> CREATOR = new Creator<AppMessage>() {
        @Override
        public AppMessage createFromParcel(Parcel in) {
            return new AppMessage(in);
        }

        @Override
        public AppMessage[] newArray(int size) {
            return new AppMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(send_name);
        dest.writeInt(tag);
        dest.writeInt(read);
        dest.writeString(summary);
		dest.writeString(text);
        dest.writeString(created_at);
    }
}
