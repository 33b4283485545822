/*
 * Domain logic for report definitions. Deleting also removes the fields and params of those ids.
 * initSysReport scans the folder {report.path}/{reportType} and saves a new definition for each
 * file whose path is not yet stored.
 */
package com.lc.ibps.report.domain;

import java.io.File;
import java.nio.file.Path;

import com.lc.ibps.report.persistence.entity.ReportDefPo;
import com.lc.ibps.report.repository.ReportDefRepository;

/**
 * <pre> 
 * 描述：【报表定义】领域对象
 * </pre>
 */
public class ReportDef extends AbstractDomain<ReportDefPo> {
	/**
	 * Kept as the concrete type because the base field is private and typed only as
	 * AbstractRepository; the child repositories and report path come from here.
	 */
	private final ReportDefRepository repository;

	public ReportDef(ReportDefRepository repository, ReportDefPo po) {
		super(repository, po);
		this.repository = repository;
	}

	/** 连同其字段和参数一起删除 */
	@Override
	public void deleteByIds(String... ids) {
		// Definition rows go first, then field and params rows matching by DEF_ID_, each id in
		// turn.
		super.deleteByIds(ids);
		repository.getReportFieldRepository().deleteBy("DEF_ID_", ids);
		repository.getReportParamsRepository().deleteBy("DEF_ID_", ids);
	}

	/** 把报表目录{report.path}/{reportType}下尚未登记的文件登记为报表定义 */
	public void initSysReport(String typeId, String reportType) {
		File folder = new File(repository.getReportPath(), reportType);
		// Both paths are normalized before the prefix check, so "..", which resolves to the parent
		// of report.path, fails it.
		boolean inside = folder.toPath().toAbsolutePath().normalize()
				.startsWith(Path.of(repository.getReportPath()).toAbsolutePath().normalize());
		// Only plain files are taken, not subfolders; listFiles gives null when the folder is
		// absent or unreadable, so that case and an escaping path both end in the exception.
		File[] files = inside ? folder.listFiles(File::isFile) : null;
		if (files == null) {
			throw new IllegalStateException("报表目录不存在：" + folder.getPath());
		}
		for (File file : files) {
			// The stored path is relative to report.path, e.g. "raqsoft/sales.rpx", and is the key
			// that stops a second call from registering the file again.
			String path = reportType + "/" + file.getName();
			if (repository.findBy("PATH_ = ?", path).isEmpty()) {
				ReportDefPo po = new ReportDefPo();
				// Drops the last extension only: "sales.rpx" gives "sales", "a.tar.gz" gives
				// "a.tar", a name without a dot stays whole.
				po.setName(file.getName().replaceFirst("\\.[^.]*$", ""));
				po.setPath(path);
				po.setTypeId(typeId);
				repository.save(po);
			}
		}
	}
}
