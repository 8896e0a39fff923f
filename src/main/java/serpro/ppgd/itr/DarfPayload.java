package serpro.ppgd.itr;

import lombok.Data;

/** Dados de um DARF numerado pedido ao serviço da RFB (ver BarramentoUtil). */
@Data
public class DarfPayload {

	private Integer codigoReceita;

	private Integer tipoNi;

	private String ni;

	private Double valorPrincipal;

	private String nirf;

	private String numeroReferencia;

	private String observacao1;

	private String observacao2;

	private String dataPeriodoApuracao;

	private String dataVencimento;

	private String dataCiencia;

	private String area;

	private Integer exercicio;

	private Integer cota;

	/** Os dados em JSON, como o serviço os recebe. */
	public String toJson() {
		StringBuilder json = new StringBuilder("{");
		campo(json, "codigoReceita", codigoReceita);
		campo(json, "tipoNi", tipoNi);
		campo(json, "ni", ni);
		campo(json, "valorPrincipal", valorPrincipal);
		campo(json, "nirf", nirf);
		campo(json, "numeroReferencia", numeroReferencia);
		campo(json, "observacao1", observacao1);
		campo(json, "observacao2", observacao2);
		campo(json, "dataPeriodoApuracao", dataPeriodoApuracao);
		campo(json, "dataVencimento", dataVencimento);
		campo(json, "dataCiencia", dataCiencia);
		campo(json, "area", area);
		campo(json, "exercicio", exercicio);
		campo(json, "cota", cota);
		return json.append('}').toString();
	}

	private static void campo(StringBuilder json, String nome, Object valor) {
		if (valor == null) {
			return;
		}
		if (json.length() > 1) {
			json.append(',');
		}
		json.append('"').append(nome).append("\":");
		if (valor instanceof Number) {
			json.append(valor);
		} else {
			json.append('"').append(valor.toString().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		}
	}
}
