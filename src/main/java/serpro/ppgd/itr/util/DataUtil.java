package serpro.ppgd.itr.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Datas do programa: o momento atual e as datas do DARF numerado. */
public final class DataUtil {

	private DataUtil() {
	}

	public static Date obterDataAtual() {
		return new Date();
	}

	/**
	 * Uma data "dd/MM/aaaa" (como nas propriedades e nos campos formatados) no formato
	 * "aaaa-MM-dd" do pedido de DARF numerado; vazio quando a data não é válida.
	 */
	public static String formatarDataDarf(String data) {
		if (data == null || data.trim().isEmpty()) {
			return "";
		}
		SimpleDateFormat entrada = new SimpleDateFormat("dd/MM/yyyy");
		entrada.setLenient(false);
		try {
			return new SimpleDateFormat("yyyy-MM-dd").format(entrada.parse(data.trim()));
		} catch (ParseException e) {
			return "";
		}
	}
}
