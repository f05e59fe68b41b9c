/*
 * Mutable builder that collects a priority and eleven string fields through setters. build passes
 * them in a fixed order to the AndroidClientInfo2 constructor. A field that is never set stays
 * null. build can be called many times; each call makes a new object from the current values.
 */
package ir.tapsell.plus;

public final class RequestParamsBuilder {
   /**
    * Boxed, so an unset priority stays null instead of defaulting to 0.
    */
   public Integer priority;
   public String title;
   public String author;
   public String date;
   public String summary;
   public String language;
   public String category;
   public String source;
   public String region;
   public String tag;
   public String version;
   public String note;

   public final AndroidClientInfo2 build() {
      // The argument order must match the AndroidClientInfo2 constructor. Since eleven of the
      // arguments are Strings, swapping two would still compile and quietly mix up the fields.
      return new AndroidClientInfo2(priority, title, author, date, summary, language, category, source, region, tag, version, note);
   }

   public final void setPriority(Integer value) {
      this.priority = value;
   }

   public final void setTitle(String value) {
      this.title = value;
   }

   public final void setSummary(String value) {
      this.summary = value;
   }

   public final void setTag(String value) {
      this.tag = value;
   }

   public final void setCategory(String value) {
      this.category = value;
   }

   public final void setAuthor(String value) {
      this.author = value;
   }

   public final void setSource(String value) {
      this.source = value;
   }

   public final void setDate(String value) {
      this.date = value;
   }

   public final void setLanguage(String value) {
      this.language = value;
   }

   public final void setRegion(String value) {
      this.region = value;
   }

   public final void setVersion(String value) {
      this.version = value;
   }

   public final void setNote(String value) {
      this.note = value;
   }
}
