package serpro.ppgd.irpf.espolio;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The public deed (escritura pública) of an estate shared out of court: when and where it was drawn up. */
public class DadosEscrituracaoPublica extends ObjetoNegocio {

	private Data dataLavratura = new Data(this, "Data da lavratura");

	private Alfa nomeCartorio = new Alfa(this, "Nome do cart\u00f3rio", 60);

	private Alfa numeroLivro = new Alfa(this, "N\u00famero do livro", 10);

	private Alfa numeroFolha = new Alfa(this, "N\u00famero da folha", 10);

	public Data getDataLavratura() {
		return dataLavratura;
	}

	public Alfa getNomeCartorio() {
		return nomeCartorio;
	}

	public Alfa getNumeroLivro() {
		return numeroLivro;
	}

	public Alfa getNumeroFolha() {
		return numeroFolha;
	}

	/** The month of the deed ("01" to "12"); empty while there is no date. */
	public String getMesEscrituracaoPublica() {
		String mes = dataLavratura.getMes();
		return mes == null ? "" : mes;
	}

	/** The year of the deed; empty while there is no date. */
	public String getAnoEscrituracaoPublica() {
		String ano = dataLavratura.getAno();
		return ano == null ? "" : ano;
	}
}
