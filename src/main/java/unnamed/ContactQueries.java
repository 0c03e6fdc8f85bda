/*
 * Loads contacts through an AsyncQueryHandler and passes them to a Kotlin callback as a list of
 * Contact objects. The projection asks for the display name and then the number, so
 * onQueryComplete reads column 0 as the name and column 1 as the number.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ContactQueries {

    @NotNull
    public static final String[] contactProjection = new String[]{"display_name", "data1"};

    public static final class ContactQueryHandler extends AsyncQueryHandler {

        public final Function1<List<Contact>, Unit> callback;

        public ContactQueryHandler(
                @NotNull ContentResolver resolver, @NotNull Function1<? super List<Contact>, Unit> callback) {
            super(resolver);
            // The unchecked cast drops the wildcard so the callback can be invoked with a
            // List<Contact>.
            this.callback = (Function1<List<Contact>, Unit>) (Function1) callback;
        }

        @Override
        public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // Only token 1 is handled; results for any other token are ignored and the callback is
            // not invoked.
            if (token == 1) {
                List<Contact> contacts = new ArrayList<>();
                // A null cursor still results in an empty list being passed to the callback.
                while(cursor != null && cursor.moveToNext()) {
                    String number = cursor.getColumnCount() > 1 ? cursor.getString(1) : null;
                    String name = cursor.getColumnCount() > 0 ? cursor.getString(0) : null;
                    if (number == null) {
                        number = "";
                    }

                    if (name == null) {
                        name = "";
                    }

                    // The Contact constructor takes the number first and then the name, which is
                    // the reverse of the column order.
                    contacts.add(new Contact(number, name));
                }
                if (cursor != null) {
                    cursor.close();
                }
                callback.invoke(contacts);

            }

        }
    }

}
