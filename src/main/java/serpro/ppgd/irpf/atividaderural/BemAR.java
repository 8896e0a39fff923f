package serpro.ppgd.irpf.atividaderural;

import classes.Tabelas;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/** An asset used in the rural activity: code, country, description and value. */
public class BemAR extends ObjetoNegocio {

	private Alfa codigo = new Alfa(this, "C\u00f3digo", 2);

	private Codigo pais = new Codigo(this, "Pa\u00eds", Tabelas.obterPaises());

	private Alfa nomePais = new Alfa(this, "Nome do pa\u00eds", 60);

	private Alfa discriminacao = new Alfa(this, "Discrimina\u00e7\u00e3o", 512);

	private Valor valor = new Valor(this, "Valor");

	public BemAR() {
		pais.setConteudo("105");
		nomePais.setConteudo(pais.getConteudoAtual(1));
		nomePais.setReadOnly(true);
		discriminacao.addObservador(new ObservadorEspacosNormalizados());
		pais.addObservador(new Observador() {
			public void notifica(Object origem, String campo, Object antigo, Object novo) {
				nomePais.setConteudo(pais.getConteudoAtual(1));
			}
		});
	}

	/** A blank asset: nothing typed but the default country. */
	@Override
	public boolean isVazio() {
		return codigo.isVazio() && discriminacao.isVazio() && valor.isVazio();
	}

	public Alfa getCodigo() {
		return codigo;
	}

	public Codigo getPais() {
		return pais;
	}

	public Alfa getNomePais() {
		return nomePais;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getValor() {
		return valor;
	}
}
