/*
 * A plain data holder for one ad response, with public fields plus matching setters and getters
 * and two nested holder types, Range and Item. Nothing is validated or computed: every accessor
 * reads or writes its field directly, so unset values stay at the Java defaults (0, 0.0 or null).
 * adId, ecpm, level and ecpmLevel have getters but no setters, so they change only through direct
 * writes to their public fields. Because the fields are public, a write through a setter and a
 * direct field write have exactly the same effect.
 */
package cc.ads;

import java.util.List;

public class AdResponse {
    
    public int status;
    public String source;
    public String title;
    public String description;
    /**
     * Stays null until set, so getTimeRange can return null and callers must check before reading
     * start or end.
     */
    public Range timeRange;
    public int offset;
    public String imageUrl;
    public int priority;
    public int width;
    public int height;
    public int duration;
    public String label;
    /**
     * setItems stores the caller's list reference as is, and getItems returns that same object, so
     * changes made to the list elsewhere show up here.
     */
    public List<Item> items;
    /**
     * The four fields from here on have no setter; they read as 0 or 0.0 unless code assigns the
     * public field.
     */
    public int adId;
    public double ecpm;
    public int level;
    public int ecpmLevel;
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setSource(String source) {
        this.source = source;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setTimeRange(Range timeRange) {
        this.timeRange = timeRange;
    }
    
    public void setOffset(int offset) {
        this.offset = offset;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public void setPriority(int priority) {
        this.priority = priority;
    }
    
    public void setWidth(int width) {
        this.width = width;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public void setDuration(int duration) {
        this.duration = duration;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public void setItems(List<Item> items) {
        this.items = items;
    }
    
    public int getStatus() {
        return this.status;
    }
    
    public String getSource() {
        return this.source;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public Range getTimeRange() {
        return this.timeRange;
    }
    
    public int getOffset() {
        return this.offset;
    }
    
    public String getImageUrl() {
        return this.imageUrl;
    }
    
    public int getPriority() {
        return this.priority;
    }
    
    public int getWidth() {
        return this.width;
    }
    
    public int getHeight() {
        return this.height;
    }
    
    public int getDuration() {
        return this.duration;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public List<Item> getItems() {
        return this.items;
    }
    
    public int getAdId() {
        return this.adId;
    }
    
    public double getEcpm() {
        return this.ecpm;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public int getEcpmLevel() {
        return this.ecpmLevel;
    }
    
    /**
     * Holds two ints with no check that start is at most end, so an empty or reversed range is
     * kept as given.
     */
    public static class Range {
        public int start;
        public int end;
        
        public void setStart(int start) {
            this.start = start;
        }
        
        public void setEnd(int end) {
            this.end = end;
        }
        
        public int getStart() {
            return this.start;
        }
        
        public int getEnd() {
            return this.end;
        }
    }
    
    /**
     * Name, count and id of one entry, stored unchecked; name may be null and count may be zero or
     * negative.
     */
    public static class Item {
        public String name;
        public int count;
        public int id;
        
        public void setId(int id) {
            this.id = id;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public void setCount(int count) {
            this.count = count;
        }
        
        public int getId() {
            return this.id;
        }
        
        public String getName() {
            return this.name;
        }
        
        public int getCount() {
            return this.count;
        }
    }
}
