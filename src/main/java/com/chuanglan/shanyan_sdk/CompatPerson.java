/*
 * Holds a person's display data (name, icon, URI, key, bot and importance flags) and converts it
 * to and from a Bundle, a PersistableBundle and the platform Person. Each conversion here goes
 * through the nested Builder: readers fill a Builder and call build, and the constructor copies
 * the Builder's fields. The platform-specific conversions are delegated to the API 28 and API 22
 * helper classes, which must only be reached on devices at or above those levels. The Bundle form
 * keeps the icon and the name's spans, while the PersistableBundle form keeps neither.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Person;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.IconCompat;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class CompatPerson {

    /**
     * Keys shared by toBundle, fromBundle and the PersistableBundle helper; changing one stops
     * bundles written with the old key from being read back.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_URI = "uri";
    public static final String KEY_KEY = "key";
    public static final String KEY_ICON = "icon";
    public static final String KEY_IS_BOT = "isBot";
    public static final String KEY_IS_IMPORTANT = "isImportant";
    
    @Nullable
    public CharSequence name;
    @Nullable
    public IconCompat icon;
    @Nullable
    public String uri;
    @Nullable
    public String key;
    public boolean isBot;
    public boolean isImportant;

    /**
     * Copies each field from the builder by reference, so later builder changes do not affect this
     * instance, but the icon object is shared with the builder.
     */
    public CompatPerson(Builder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.uri = builder.uri;
        this.key = builder.key;
        this.isBot = builder.isBot;
        this.isImportant = builder.isImportant;
    }
    
    @NonNull
    public static CompatPerson fromBundle(@NonNull Bundle bundle) {
        // The icon is stored as a nested bundle and stays null when that entry is absent. Missing
        // strings come back null and missing booleans false, so a bundle made by toBundle
        // round-trips to equal values.
        Bundle iconBundle = bundle.getBundle(KEY_ICON);
        return new CompatPerson.Builder()
                .setName(bundle.getCharSequence(KEY_NAME))
                .setIcon(iconBundle != null ? IconCompat.createFromBundle(iconBundle) : null)
                .setUri(bundle.getString(KEY_URI))
                .setKey(bundle.getString(KEY_KEY))
                .setBot(bundle.getBoolean(KEY_IS_BOT))
                .setImportant(bundle.getBoolean(KEY_IS_IMPORTANT))
                .build();
    }
    
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public String getIdentifier() {
        // Prefers the URI, then the name with a prefix, then an empty string. Example: uri null
        // and name "Support" give "name:Support"; a set uri wins even when a name is set. Two
        // persons with neither field set share the same empty identifier.
        if (uri != null) return uri;
        else if (name != null) return "name:" + name;
        else return "";
    }
    
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(KEY_NAME, name);
        // A missing icon is written as an explicit null entry, which fromBundle reads back as no
        // icon.
        bundle.putBundle(KEY_ICON, icon != null ? icon.toBundle() : null);
        bundle.putString(KEY_URI, uri);
        bundle.putString(KEY_KEY, key);
        bundle.putBoolean(KEY_IS_BOT, isBot);
        bundle.putBoolean(KEY_IS_IMPORTANT, isImportant);
        return bundle;
    }
    
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @RequiresApi(28)
    @NonNull
    public static CompatPerson fromPerson(@NonNull Person person) {
        // Delegates to the API 28 helper so the platform Person class is only touched through that
        // helper.
        return PersonApi28Helper.fromPerson(person);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @RequiresApi(28)
    @NonNull
    public Person toPerson() {
        return PersonApi28Helper.toPerson(this);
    }
    
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @RequiresApi(22)
    @NonNull
    public static CompatPerson fromPersistableBundle(@NonNull PersistableBundle persistableBundle) {
        // The PersistableBundle form holds no icon entry, so the result from this path has a null
        // icon.
        return CompatPerson.PersonApi22Helper.fromPersistableBundle(persistableBundle);
    }
    
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @RequiresApi(22)
    @NonNull
    public PersistableBundle toPersistableBundle() {
        return CompatPerson.PersonApi22Helper.toPersistableBundle(this);
    }

    @Nullable
    public IconCompat getIcon() {
        return icon;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public CharSequence getName() {
        return name;
    }

    @Nullable
    public String getUri() {
        return uri;
    }

    public boolean isBot() {
        return isBot;
    }

    public boolean isImportant() {
        return isImportant;
    }
    
    @NonNull
    public Builder toBuilder() {
        // Gives a Builder preloaded with this instance's values, for making a changed copy without
        // touching this one.
        return new Builder(this);
    }

    /**
     * Mutable collector for the fields; every setter returns the same Builder so calls chain, and
     * build can be called again to make separate instances from the current values.
     */
    public static class Builder {
        @Nullable
        public CharSequence name;
        @Nullable
        public IconCompat icon;
        @Nullable
        public String uri;
        @Nullable
        public String key;
        public boolean isBot;
        public boolean isImportant;

        public Builder() {}
        
        /**
         * Copies the person's fields so toBuilder can start from an existing instance.
         */
        public Builder(CompatPerson person) {
            this.name = person.name;
            this.icon = person.icon;
            this.uri = person.uri;
            this.key = person.key;
            this.isBot = person.isBot;
            this.isImportant = person.isImportant;
        }

        @NonNull
        public Builder setName(@Nullable CharSequence name) {
            this.name = name;
            return this;
        }

        @NonNull
        public Builder setIcon(@Nullable IconCompat icon) {
            this.icon = icon;
            return this;
        }

        @NonNull
        public Builder setUri(@Nullable String uri) {
            this.uri = uri;
            return this;
        }

        @NonNull
        public Builder setKey(@Nullable String key) {
            this.key = key;
            return this;
        }

        @NonNull
        public Builder setBot(boolean bot) {
            isBot = bot;
            return this;
        }

        @NonNull
        public Builder setImportant(boolean important) {
            isImportant = important;
            return this;
        }
        
        @NonNull
        public CompatPerson build() {
            return new CompatPerson(this);
        }
    }

    /**
     * Kept as a separate class with DoNotInline methods so the Person and Icon calls that need API
     * 28 stay out of the outer class's own methods.
     */
    @RequiresApi(28)
    public static class PersonApi28Helper {
        @DoNotInline
        public static CompatPerson fromPerson(Person person) {
            // The platform Icon is converted through IconCompat.createFromIcon only when present;
            // a null icon is passed on as no icon.
            return new CompatPerson.Builder()
                    .setName(person.getName())
                    .setIcon(person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null)
                    .setUri(person.getUri())
                    .setKey(person.getKey())
                    .setBot(person.isBot())
                    .setImportant(person.isImportant())
                    .build();
        }

        @DoNotInline
        public static android.app.Person toPerson(CompatPerson person) {
            // Mirror of fromPerson: the IconCompat is turned back into a platform Icon with
            // toIcon, and a null icon stays null.
            return new Person.Builder()
                    .setName(person.getName())
                    .setIcon(person.getIcon() != null ? person.getIcon().toIcon() : null)
                    .setUri(person.getUri())
                    .setKey(person.getKey())
                    .setBot(person.isBot())
                    .setImportant(person.isImportant())
                    .build();
        }
    }

    @RequiresApi(22)
    public static class PersonApi22Helper {
        @DoNotInline
        public static CompatPerson fromPersistableBundle(PersistableBundle persistableBundle) {
            // Reads only the string and boolean entries, since toPersistableBundle writes no icon;
            // missing booleans come back false.
            return new CompatPerson.Builder()
                    .setName(persistableBundle.getString(CompatPerson.KEY_NAME))
                    .setUri(persistableBundle.getString(CompatPerson.KEY_URI))
                    .setKey(persistableBundle.getString(CompatPerson.KEY_KEY))
                    .setBot(persistableBundle.getBoolean(CompatPerson.KEY_IS_BOT))
                    .setImportant(persistableBundle.getBoolean(CompatPerson.KEY_IS_IMPORTANT))
                    .build();
        }
        
        @DoNotInline
        public static PersistableBundle toPersistableBundle(CompatPerson person) {
            PersistableBundle bundle = new PersistableBundle();
            // PersistableBundle stores String rather than CharSequence, so the name is flattened
            // with toString and any styling in it is lost; a null name is stored as null.
            bundle.putString(CompatPerson.KEY_NAME, person.name != null ? person.name.toString() : null);
            bundle.putString(CompatPerson.KEY_URI, person.uri);
            bundle.putString(CompatPerson.KEY_KEY, person.key);
            bundle.putBoolean(CompatPerson.KEY_IS_BOT, person.isBot);
            bundle.putBoolean(CompatPerson.KEY_IS_IMPORTANT, person.isImportant);
            return bundle;
        }
    }
}
