/*
 * Response that pairs an int ResultCode with a list of DuplicateParam entries. Before they are
 * set, ResultCode is 0 and the list is null, and the list is stored and returned by reference.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.List;

public class ResponseDuplicate implements Serializable {
    public int ResultCode;
    public List<DuplicateParam> ListDuplicate;

    public List<DuplicateParam> getListDuplicate() {
        return ListDuplicate;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setListDuplicate(List<DuplicateParam> listDuplicate) {
        ListDuplicate = listDuplicate;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }
}
