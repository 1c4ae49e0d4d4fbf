/*
 * Plain aggregate of one document's id and auth flag, plus its litigant, archive, check, officer
 * list and docVerify items; it is not Parcelable.
 */
package com.talrolin.zf.base.model;

import java.util.List;

public class DocData {
    public int doc_id;
    public boolean auth;
    public Litigant litigant;
    public DocArchives docArchives;
    public DocCheck docCheck;
    public List<DocOfficer> docOfficers;
    public DocItems docVerify;
}
