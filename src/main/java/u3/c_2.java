/*
 * Holds, in final fields set once by the constructor, a list of Glide image header parsers, a
 * ContentResolver and two further collaborators; the list is stored as given.
 */
package u3;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import w7.d_2;

public final class c_2 {

    public final b_2 a;

    public final w3.b_2 b;

    public final ContentResolver c;

    public final List<ImageHeaderParser> d;

    static {
        new d_2();
    }

    public c_2(ArrayList<ImageHeaderParser> parsers, b_2 a, w3.b_2 b, ContentResolver contentResolver) {
        this.a = a;
        this.b = b;
        this.c = contentResolver;
        this.d = parsers;
    }

}
