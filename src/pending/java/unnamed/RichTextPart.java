/*
 * Holds up to five optional child nodes and serializes them into a 17-field table through a
 * TableBuilder. write emits each present child first to get its offset. It then starts the table,
 * fills fields 0 to 4 with those offsets and fields 5 to 16 with 0, ends the table and calls
 * finish with its offset. The static setters, setStyle and setItems build the child nodes from
 * plain values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RichTextPart extends TablePart {
   public TitleNode title;
   public TagNode tag;
   public TextNode caption;
   public TextNode subtitle;
   public ItemListNode style;

   public RichTextPart() {
      super();
   }

   /**
    * Replaces any existing caption with a new node; setSubtitle does the same for the subtitle.
    */
   public static void setCaption(RichTextPart part, String text) {
      TextNode node = new TextNode();
      node.setText(text, 5, false);
      part.caption = node;
   }

   public static void setTitle(RichTextPart part, String text) {
      part.title = new TitleNode(text, 5, false);
   }

   public static void setSubtitle(RichTextPart part, String text) {
      TextNode node = new TextNode();
      node.setText(text, 5, false);
      part.subtitle = node;
   }

   @Override
   public final int write(TableBuilder builder) {
      TitleNode title = this.title;
      // Children are written before startTable so that their offsets are ready; an absent child
      // gives offset 0.
      int titleOffset = title != null ? title.write(builder) : 0;
      TagNode tag = this.tag;
      int tagOffset = tag != null ? tag.write(builder) : 0;
      TextNode caption = this.caption;
      int captionOffset = caption != null ? caption.write(builder) : 0;
      TextNode subtitle = this.subtitle;
      int subtitleOffset = subtitle != null ? subtitle.write(builder) : 0;
      ItemListNode style = this.style;
      int styleOffset = style != null ? style.write(builder) : 0;
      builder.startTable(17);
      builder.addOffset(16, 0);
      builder.addOffset(15, 0);
      builder.addOffset(14, 0);
      builder.addOffset(13, 0);
      builder.addOffset(12, 0);
      builder.addOffset(11, 0);
      builder.addOffset(10, 0);
      builder.addOffset(9, 0);
      builder.addOffset(8, 0);
      builder.addOffset(7, 0);
      builder.addOffset(6, 0);
      builder.addOffset(5, 0);
      builder.addOffset(4, styleOffset);
      builder.addOffset(3, subtitleOffset);
      builder.addOffset(2, captionOffset);
      builder.addOffset(1, tagOffset);
      builder.addOffset(0, titleOffset);
      int end = builder.endTable();
      builder.finish(end);
      return end;
   }

   /**
    * Reuses the current style list when there is one, keeping its items, and replaces only its
    * range. The int is narrowed to a byte, so 300 is stored as 44 in both start and end.
    */
   public final void setStyle(int value) {
      ItemListNode current = this.style;
      if (current == null) {
         current = new ItemListNode();
         this.style = current;
      }

      ByteRange range = new ByteRange();
      range.start = (byte) value;
      range.end = (byte) value;
      current.range = range;
   }

   /**
    * Always replaces style with a fresh list, discarding any range set earlier by setStyle;
    * calling setStyle afterwards keeps both.
    */
   public final void setItems(String... texts) {
      ItemListNode list = new ItemListNode();
      list.items = new ArrayList<>(EmptyItems.INSTANCE);

      for (String text : texts) {
         ItemNode item;
         // A null text adds a null entry, so the list keeps one entry per argument.
         if (text != null) {
            item = new ItemNode();
            TextNode node = new TextNode();
            node.setText(text, 5, false);
            item.text = node;
         } else {
            item = null;
         }

         List items = list.items;
         if (items == null) {
            items = new ArrayList<>();
         }

         list.items = items;
         items.add(item);
      }

      this.style = list;
   }
}
