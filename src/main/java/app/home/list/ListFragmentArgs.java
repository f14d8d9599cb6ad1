package app.home.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telterio.data.util.Query;

import java.io.Serializable;
import java.util.Objects;

/**
 * Typed navigation arguments for ListFragment: a title, a content path and a query builder,
 * compared by value. fromBundle reads the keys that HomeTabsAdapter writes and fails fast when one
 * is missing. title and path must also be non-null, while query may be null.
 */
public final class ListFragmentArgs implements NavArgs {
   public final String title;
   public final String path;
   public final Query.Builder query;

   public static final ListFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader so a stored query object can be rebuilt with the app's classes.
      bundle.setClassLoader(ListFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("title")) {
         throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }
      String title = bundle.getString("title");
      if (title == null) {
         throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("path")) {
         throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
      }
      String path = bundle.getString("path");
      if (path == null) {
         throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("query")) {
         throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
      }
      // The query key is read only if the builder type is Parcelable or Serializable, the two
      // forms HomeTabsAdapter can store.
      if (!Parcelable.class.isAssignableFrom(Query.Builder.class)
            && !Serializable.class.isAssignableFrom(Query.Builder.class)) {
         throw new UnsupportedOperationException(Query.Builder.class.getName()
               + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whichever form was stored. A key present with a null value yields a
      // null query, which is accepted.
      Query.Builder query = (Query.Builder) bundle.get("query");
      return new ListFragmentArgs(title, path, query);
   }

   public ListFragmentArgs(String title, String path, Query.Builder query) {
      this.title = title;
      this.path = path;
      this.query = query;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ListFragmentArgs)) {
         return false;
      }
      ListFragmentArgs args = (ListFragmentArgs) other;
      if (!Objects.equals(this.title, args.title)) {
         return false;
      }
      if (!Objects.equals(this.path, args.path)) {
         return false;
      }
      if (!Objects.equals(this.query, args.query)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the fields with the factor 31, treating a null query as 0. title and path are
      // dereferenced, so they must be non-null, as fromBundle ensures.
      int result = this.title.hashCode() * 31;
      result = (result + this.path.hashCode()) * 31;
      Query.Builder query = this.query;
      return result + (query == null ? 0 : query.hashCode());
   }

   @Override
   public String toString() {
      return "ListFragmentArgs(title=" + this.title + ", path=" + this.path + ", query=" + this.query + ')';
   }
}
