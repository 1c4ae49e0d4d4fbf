package com.talrolin.zf.base.model;

import java.util.List;

// 执法现场 存档专用
public class JsonSuperviseData
{

    /**
     * Plain holder; unassigned fields, including the check list, stay null rather than empty.
     */
    public String time;         // 现场进入时间
    public String address;      // 执法现场获取位置
    public List<String> check;  // 问题检查项(多个)
    public String result;       // 文书结果
    public String remark;       // 备注(仅包含违法结果文书, 可为空)
}
