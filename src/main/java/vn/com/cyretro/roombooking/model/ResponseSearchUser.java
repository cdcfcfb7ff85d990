/*
 * One page of user-search results: PageData holds Participate entries and SummaryData a raw
 * string.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.List;

public class ResponseSearchUser implements Serializable {
    public String SummaryData;
    public List<Participate> PageData;


}
