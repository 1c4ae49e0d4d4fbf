/*
 * Plain container grouping archive, items, litigant, officer list and an auth flag, with no
 * behavior.
 */
package com.talrolin.zf.base.model;

import java.util.List;

public class SuperviseData
{

    public DocArchives docArchives;
    public DocItems docItems;
    public Litigant litigant;
    public List<DocOfficer> docOfficers;
    public boolean auth;        // 0-旧的执法人员 1-用户本人是新执法人员
}
