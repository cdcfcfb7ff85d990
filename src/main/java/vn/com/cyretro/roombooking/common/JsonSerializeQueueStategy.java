package vn.com.cyretro.roombooking.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class JsonSerializeQueueStategy implements ExclusionStrategy {

	 @Override
	    public boolean shouldSkipClass(Class<?> clazz) {
	        // Whole classes are never excluded; filtering happens only per field.
	        return false;
	    }
	 
	 /**
	     * Skips properties based on the anotation
	     */
	    @Override
	    public boolean shouldSkipField(FieldAttributes fAttrs) {	      
	    	// A field is skipped only when getDeclaringClass() gives a class marked JsonSerializeQueueClass and
	    	// the field lacks JsonSerializeQueue. Every other field is serialized.
	    	Class<?> attributeClass = fAttrs.getDeclaringClass();
	    	if(attributeClass != null){
	    		
	    		if( attributeClass.getAnnotation(JsonSerializeQueueClass.class) != null &&  fAttrs.getAnnotation(JsonSerializeQueue.class) == null){
	    			return true;
	    		}
	    	}else{
	    		fAttrs.getAnnotation(JsonSerializeQueue.class);
	    	}
	    	return false;	 
	    }   
}
