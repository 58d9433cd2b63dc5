// Stand-in for com.thisobeystudio.customviewpager.models.CustomIndexHelper, which is not served: a
// page's position in the looping pager and the position of its data item, passed in fragment
// arguments (so Parcelable).
package com.thisobeystudio.customviewpager.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomIndexHelper implements Parcelable {

    private final int pagerPosition;
    private final int dataPosition;

    public CustomIndexHelper(int pagerPosition, int dataPosition) {
        this.pagerPosition = pagerPosition;
        this.dataPosition = dataPosition;
    }

    public int getPagerPosition() {
        return pagerPosition;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pagerPosition);
        dest.writeInt(dataPosition);
    }

    public static final Creator<CustomIndexHelper> CREATOR = new Creator<CustomIndexHelper>() {
        @Override
        public CustomIndexHelper createFromParcel(Parcel in) {
            return new CustomIndexHelper(in.readInt(), in.readInt());
        }

        @Override
        public CustomIndexHelper[] newArray(int size) {
            return new CustomIndexHelper[size];
        }
    };
}
