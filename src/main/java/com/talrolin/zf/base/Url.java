package com.talrolin.zf.base;

/**
 * 服务器接口地址
 * 接口均为相对 BASE 的路径（以 "/" 开头），请求时由网络层在前面加上 BASE；
 * 除特别说明外均为 POST 表单，请求头带 token，返回 {"code":200,"msg":"ok","data":...}。
 */
public class Url {

    /**
     * 服务器地址，默认本机，可用系统属性 zf.server 指定
     */
    public static String BASE = System.getProperty("zf.server", "http://127.0.0.1:8080");

    /**
     * 文件服务地址（上传的图片等），PhotoPicker 用它判断空地址；改了 BASE 时一并改
     */
    public static String HOST_CDN = BASE + "/files/";

    /**
     * 无图片时显示的占位图
     */
    public static String IMAGE_NONE = BASE + "/files/none.png";

    /**
     * LiveEventBus 事件：日期选择完成
     */
    public static final String EVENT_MESSAGE_PICKER = "event_message_picker";

    //---- 网页 ------------------------------------------------------------------------------------

    /**
     * 网页：用户协议（GET）
     */
    public static final String APP_PROTOCOL = "/page/protocol";

    /**
     * 网页：隐私政策（GET）
     */
    public static final String APP_PRIVACY = "/page/privacy";

    /**
     * 网页：消息详情（GET），调用方追加 "?id=消息id"
     */
    public static final String MESSAGE_SHOW = "/page/message";

    /**
     * 网页：兽药追溯码查询（GET）
     */
    public static final String QUERY_ANIMAL_DRUG = "/page/query/animal-drug";

    /**
     * 网页：农药查询（GET）
     */
    public static final String QUERY_PESTICIDE = "/page/query/pesticide";

    /**
     * 网页：动物检疫证明查询（GET）
     */
    public static final String QUERY_QUARANTINE_CERT = "/page/query/quarantine-cert";

    //---- 登录认证 --------------------------------------------------------------------------------

    /**
     * 发送短信验证码，参数 phone，返回 String 提示
     */
    public static final String AUTH_SEND_CODE = "/api/auth/send-code";

    /**
     * 验证码登录，参数 phone、code，返回 String 新 token
     */
    public static final String AUTH = "/api/auth/login";

    /**
     * 本机号码一键登录，参数 access_token，返回 String 新 token
     */
    public static final String AUTH_ONE_KEY = "/api/auth/one-key";

    /**
     * 扫码授权网页平台登录，参数 key（二维码内容），返回 String 提示
     */
    public static final String AUTH_QR_CODE = "/api/auth/qr-code";

    /**
     * 刷新 token（当前 token 可已过期），无参数，返回 String 新 token
     */
    public static final String TOKEN_REFRESH = "/api/auth/refresh";

    //---- 用户与软件 ------------------------------------------------------------------------------

    /**
     * 当前用户信息，无参数，返回 User
     */
    public static final String OPTION_USER_INFO = "/api/user/info";

    /**
     * 上传执法证照片，参数 file（multipart），返回 String 图片地址（同时存为用户的 card）
     */
    public static final String USER_CARD_UPLOAD = "/api/user/card";

    /**
     * 软件最新版本，无参数，返回 AppUpdate
     */
    public static final String APP_VERSION = "/api/app/version";

    //---- 消息 ------------------------------------------------------------------------------------

    /**
     * 首页公告，参数 device_id，返回 String 公告内容
     */
    public static final String MESSAGE_TIP = "/api/message/tip";

    /**
     * 最新消息，无参数，返回 List&lt;AppMessage&gt;
     */
    public static final String MESSAGE_LATEST = "/api/message/latest";

    /**
     * 全部消息，参数 page，返回 PageList&lt;AppMessage&gt;
     */
    public static final String MESSAGE_INDEX = "/api/message/index";

    //---- 执法人员 --------------------------------------------------------------------------------

    /**
     * 执法人员分组，无参数，返回 List&lt;BranchGroup&gt;
     */
    public static final String GOV_GROUP_INDEX = "/api/gov/group/index";

    /**
     * 执法人员列表，参数 group_id（0 为全部），返回 List&lt;DocOfficer&gt;
     */
    public static final String GOV_OFFICER_INDEX = "/api/gov/officer/index";

    //---- 当事人 ----------------------------------------------------------------------------------

    /**
     * 当事人列表，参数 page，返回 PageList&lt;Litigant&gt;
     */
    public static final String LITIGANT_INDEX = "/api/litigant/index";

    /**
     * 搜索当事人，参数 word，返回 List&lt;Litigant&gt;
     */
    public static final String LITIGANT_SEARCH = "/api/litigant/search";

    /**
     * 当事人详情，参数 litigant_id，返回 Litigant
     */
    public static final String LITIGANT_SHOW = "/api/litigant/show";

    /**
     * 新增当事人，参数 type（0 个人 / 1 个体工商户 / 2 单位）、name、phone、address、sex、nation、birthday、id_num、
     * work_place、work_name、work_id_num、com_person、com_id_num、card_type、person_card、company_card，
     * 返回新的 Litigant
     */
    public static final String LITIGANT_STORE = "/api/litigant/store";

    /**
     * 修改当事人，参数 litigant_id 及 LITIGANT_STORE 的字段，返回 String 提示
     */
    public static final String LITIGANT_UPDATE = "/api/litigant/update";

    /**
     * 删除当事人，参数 litigant_id，返回 String 提示
     */
    public static final String LITIGANT_DESTROY = "/api/litigant/destroy";

    /**
     * 证照识别，参数 file（multipart 照片）、card_type，返回识别出的 Litigant
     */
    public static final String LITIGANT_OCR = "/api/litigant/ocr";

    //---- 案件 ------------------------------------------------------------------------------------

    /**
     * 立案，参数 doc_case、litigant_id、officer[i]，返回 DocArchives
     */
    public static final String DOC_CREATE = "/api/doc/create";

    /**
     * 案件列表，参数 type、page、[start_date、end_date]，返回 PageList&lt;DocArchives&gt;
     */
    public static final String DOC_INDEX = "/api/doc/index";

    /**
     * 案件详情，参数 doc_id，返回 DocData
     */
    public static final String DOC_SHOW = "/api/doc/show";

    /**
     * 修改案件归档信息，参数 doc_id、[created_at、year、serial、litigant_id、doc_case、officer[i]]，返回 String
     */
    public static final String DOC_UPDATE = "/api/doc/update";

    /**
     * 作废案件，参数 doc_id，返回 String 提示
     */
    public static final String DOC_DESTROY = "/api/doc/destroy";

    /**
     * 记录检查结果，参数 doc_id、hint_id、doc_reason、[check_result]，返回 String 提示
     */
    public static final String DOC_CHECK_RESULT = "/api/doc/check/result";

    /**
     * 记录处罚裁量，参数 doc_id、punishment、law_check、law_punish，返回 String 提示
     */
    public static final String DOC_CHECK_PUNISH = "/api/doc/check/punish";

    //---- 文书 ------------------------------------------------------------------------------------

    /**
     * 保存文书（前缀，后接文书编号，如 DOC_BUILD + 120），参数 doc_id、item_id（0 为新建）、tag 及各文书字段，返回 String
     */
    public static final String DOC_BUILD = "/api/doc/build/";

    /**
     * 智能预填文书（前缀，后接文书编号），参数 doc_id、item_id，返回 DocItems（info 为预填 JSON）
     */
    public static final String DOC_SMART = "/api/doc/smart/";

    /**
     * 案件的文书列表，参数 doc_id，返回 List&lt;DocItems&gt;
     */
    public static final String DOC_ITEM_INDEX = "/api/doc/item/index";

    /**
     * 文书详情，参数 item_id、[doc_id]，返回 DocItems
     */
    public static final String DOC_ITEM_SHOW = "/api/doc/item/show";

    /**
     * 删除文书，参数 item_id，返回 String 提示
     */
    public static final String DOC_ITEM_DESTROY = "/api/doc/item/destroy";

    /**
     * 下载打印用 PDF，参数 id、type（0 文书 / 1 证据 / 2 笔录），返回 PDF 文件
     */
    public static final String DOC_DOWNLOAD = "/api/doc/download";

    /**
     * 审核文书列表，参数 type（0 待审核 / 1 已发起 / 3 已同意），返回 List&lt;DocItems&gt;
     */
    public static final String DOC_VERIFY_INDEX = "/api/doc/verify/index";

    /**
     * 审核文书，参数 item_id、created_at、result、type（1 通过 / 0 驳回），返回 String 提示
     */
    public static final String DOC_VERIFY_UPDATE = "/api/doc/verify/update";

    //---- 调查取证 --------------------------------------------------------------------------------

    /**
     * 上传证据文件，参数 doc_id、file（multipart），返回 String 文件路径（"/files/名称"）
     */
    public static final String DOC_FILE_UPLOAD = "/api/doc/file/upload";

    /**
     * 新增证据，参数 doc_id、type、provider、upload_date、[address、info、url]，返回 String 提示
     */
    public static final String DOC_FILE_STORE = "/api/doc/file/store";

    /**
     * 修改证据，参数 id、[provider、upload_date、address、info、url]，返回 String 提示
     */
    public static final String DOC_FILE_UPDATE = "/api/doc/file/update";

    /**
     * 证据列表，参数 doc_id，返回 List&lt;DocFile&gt;
     */
    public static final String DOC_FILE_INDEX = "/api/doc/file/index";

    /**
     * 删除证据，参数 id，返回 String 提示
     */
    public static final String DOC_FILE_DESTROY = "/api/doc/file/destroy";

    /**
     * 下载已上传的文件（GET），参数 path（文件路径或地址），返回文件内容
     */
    public static final String LOAD_FILE = "/api/file/load";

    //---- 笔录 ------------------------------------------------------------------------------------

    /**
     * 新增笔录，参数 doc_id、note_id（0）、type、info（笔录头 JSON），返回 DocNote
     */
    public static final String DOC_NOTE_STORE = "/api/doc/note/store";

    /**
     * 修改笔录，参数 note_id 及 [doc_id、type、info] 或 [text]，返回 DocNote
     */
    public static final String DOC_NOTE_UPDATE = "/api/doc/note/update";

    /**
     * 笔录详情，参数 id、type，返回 DocNote
     */
    public static final String DOC_NOTE_SHOW = "/api/doc/note/show";

    /**
     * 笔录列表，参数 doc_id，返回 List&lt;DocNote&gt;
     */
    public static final String DOC_NOTE_INDEX = "/api/doc/note/index";

    /**
     * 删除笔录，参数 id，返回 String 提示
     */
    public static final String DOC_NOTE_DESTROY = "/api/doc/note/destroy";

    //---- 监督检查 --------------------------------------------------------------------------------

    /**
     * 新建监督检查，参数 litigant_id、officer[i]，返回 DocArchives
     */
    public static final String SUPERVISE_CREATE = "/api/supervise/create";

    /**
     * 监督检查详情，参数 doc_id，返回 SuperviseData
     */
    public static final String SUPERVISE_SHOW = "/api/supervise/show";

    /**
     * 修改监督检查，参数 doc_id 及 litigant_id | officer[i] | check_id 之一，返回 String 提示
     */
    public static final String SUPERVISE_UPDATE = "/api/supervise/update";

    /**
     * 生成检查记录，参数 doc_id、time、address、result、[remark]，返回 String 提示
     */
    public static final String SUPERVISE_BUILD = "/api/supervise/build";

    //---- 检查要点模板 ----------------------------------------------------------------------------

    /**
     * 检查要点列表，参数 tag，返回 List&lt;CheckHint&gt;
     */
    public static final String HINT_CHECK_INDEX = "/api/hint/check/index";

    /**
     * 新增检查要点，参数 tag、name、[check_tip、according_tip、punish_tip]，返回 String 提示
     */
    public static final String HINT_CHECK_STORE = "/api/hint/check/store";

    /**
     * 修改检查要点，参数 id、[name、check_tip、according_tip、punish_tip]，返回 String 提示
     */
    public static final String HINT_CHECK_UPDATE = "/api/hint/check/update";

    /**
     * 删除检查要点，参数 id，返回 String 提示
     */
    public static final String HINT_CHECK_DESTROY = "/api/hint/check/destroy";

    /**
     * 检查要点的处罚裁量列表，参数 check_id，返回 List&lt;PunishHint&gt;
     */
    public static final String HINT_CHECK_ITEMS = "/api/hint/check/items";

    /**
     * 新增处罚裁量，参数 check_id、type、[text]，返回 String 提示
     */
    public static final String HINT_CHECK_ITEMS_ADD = "/api/hint/check/items/add";

    /**
     * 删除处罚裁量，参数 id，返回 String 提示
     */
    public static final String HINT_CHECK_ITEMS_DEL = "/api/hint/check/items/del";

    //---- 监督检查项目模板 ------------------------------------------------------------------------

    /**
     * 检查类别列表，参数 tag，返回 List&lt;CheckHint&gt;
     */
    public static final String HINT_SUPERVISE_INDEX = "/api/hint/supervise/index";

    /**
     * 新增检查类别，参数 tag、name，返回 String 提示
     */
    public static final String HINT_SUPERVISE_STORE = "/api/hint/supervise/store";

    /**
     * 删除检查类别，参数 id，返回 String 提示
     */
    public static final String HINT_SUPERVISE_DESTROY = "/api/hint/supervise/destroy";

    /**
     * 检查类别下的项目，参数 tag、pid，返回 List&lt;CheckHint&gt;
     */
    public static final String HINT_SUPERVISE_ITEMS = "/api/hint/supervise/items";

    /**
     * 新增检查项目，参数 tag、pid、name，返回 String 提示
     */
    public static final String HINT_SUPERVISE_ITEMS_ADD = "/api/hint/supervise/items/add";

    /**
     * 删除检查项目，参数 id，返回 String 提示
     */
    public static final String HINT_SUPERVISE_ITEMS_DEL = "/api/hint/supervise/items/del";

    //---- 笔录常用语 ------------------------------------------------------------------------------

    /**
     * 笔录常用语列表，参数 type（笔录类型），返回 List&lt;NoteHint&gt;
     */
    public static final String HINT_NOTE_INDEX = "/api/hint/note/index";

    /**
     * 新增笔录常用语，参数 type、tip，返回 String 提示
     */
    public static final String HINT_NOTE_STORE = "/api/hint/note/store";

    /**
     * 修改笔录常用语，参数 id、tip，返回 String 提示
     */
    public static final String HINT_NOTE_UPDATE = "/api/hint/note/update";

    /**
     * 删除笔录常用语，参数 id，返回 String 提示
     */
    public static final String HINT_NOTE_DESTROY = "/api/hint/note/destroy";

    //---- 文书制作提示 ----------------------------------------------------------------------------

    /**
     * 有制作提示的文书类型，无参数，返回 List&lt;FilterData&gt;
     */
    public static final String HINT_BUILD_TYPE = "/api/hint/build/type";

    /**
     * 文书制作提示，参数 type（文书编号），返回 BuildHint
     */
    public static final String HINT_BUILD_INDEX = "/api/hint/build/index";

    /**
     * 修改文书制作提示，参数 type、text，返回 String 提示
     */
    public static final String HINT_BUILD_UPDATE = "/api/hint/build/update";

    //---- 法律法规 --------------------------------------------------------------------------------

    /**
     * 法律法规目录，参数 tag（执法领域），返回 List&lt;Laws&gt;
     */
    public static final String LAWS_DIRECTORY = "/api/laws/directory";

    /**
     * 法律法规下级条目，参数 pid，返回 List&lt;Laws&gt;
     */
    public static final String LAWS_INDEX = "/api/laws/index";

    /**
     * 搜索法律法规，参数 word、[tag]，返回 List&lt;Laws&gt;
     */
    public static final String LAWS_SEARCH = "/api/laws/search";
}
