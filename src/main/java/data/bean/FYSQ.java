/*
 * Mutable, serialisable record of seven String values plus a paid flag. Each String is a public
 * field and also has a getter and setter that read or write it directly, so both paths share one
 * state.
 */
package data.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class FYSQ implements Serializable {
	public String getFYSQ_FKGXWJ() {
		return FYSQ_FKGXWJ;
	}

	public String getFYSQ_HJJE() {
		return FYSQ_HJJE;
	}

	public String getFYSQ_QSJE() {
		return FYSQ_QSJE;
	}

	public String getFYSQ_SFXMMC() {
		return FYSQ_SFXMMC;
	}

	public String getFYSQ_SSNY() {
		return FYSQ_SSNY;
	}

	public String getFYSQ_ZJ() {
		return FYSQ_ZJ;
	}

	public String getFYSQ_ZNJQS() {
		return FYSQ_ZNJQS;
	}

	public void setFYSQ_FKGXWJ(String fYSQ_FKGXWJ) {
		FYSQ_FKGXWJ = fYSQ_FKGXWJ;
	}

	public void setFYSQ_HJJE(String fYSQ_HJJE) {
		FYSQ_HJJE = fYSQ_HJJE;
	}

	public void setFYSQ_QSJE(String fYSQ_QSJE) {
		FYSQ_QSJE = fYSQ_QSJE;
	}

	public void setFYSQ_SFXMMC(String fYSQ_SFXMMC) {
		FYSQ_SFXMMC = fYSQ_SFXMMC;
	}

	public void setFYSQ_SSNY(String fYSQ_SSNY) {
		FYSQ_SSNY = fYSQ_SSNY;
	}

	public void setFYSQ_ZJ(String fYSQ_ZJ) {
		FYSQ_ZJ = fYSQ_ZJ;
	}

	public void setFYSQ_ZNJQS(String fYSQ_ZNJQS) {
		FYSQ_ZNJQS = fYSQ_ZNJQS;
	}

	public String FYSQ_FKGXWJ;
	public String FYSQ_HJJE;

	public String FYSQ_QSJE;
	public String FYSQ_SFXMMC;
	public String FYSQ_SSNY;
	@NonNull
	public String FYSQ_ZJ = "";
	public String FYSQ_ZNJQS;
	/**
	 * Reachable only as a field, with no accessor, and false on a new instance.
	 */
	public boolean paid;

}
