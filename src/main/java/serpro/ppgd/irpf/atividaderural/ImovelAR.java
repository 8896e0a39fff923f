package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

/** A rural property the holder explores: name, location, area, share and condition of exploration. */
public class ImovelAR extends ObjetoNegocio {

	private Alfa codigo = new Alfa(this, "C\u00f3digo", 3);

	private Alfa nome = new Alfa(this, "Nome do im\u00f3vel", 55);

	private Alfa localizacao = new Alfa(this, "Localiza\u00e7\u00e3o (munic\u00edpio/UF ou pa\u00eds)", 60);

	private Valor area = new Valor(this, "\u00c1rea (ha)", 13, 1);

	private Valor participacao = new Valor(this, "Participa\u00e7\u00e3o (%)");

	private Codigo condicaoExploracao = new Codigo(this, "Condi\u00e7\u00e3o de explora\u00e7\u00e3o", null);

	public ImovelAR() {
		PreenchedorCodigo condicoes = new PreenchedorCodigo(condicaoExploracao);
		condicoes.add("1").add("Propriet\u00e1rio").EOL();
		condicoes.add("2").add("Arrendat\u00e1rio").EOL();
		condicoes.add("3").add("Parceiro").EOL();
		condicoes.add("4").add("Condom\u00ednio").EOL();
		condicoes.add("5").add("Ocupante").EOL();
		condicoes.aplicaAlteracoes();
		nome.addObservador(new ObservadorEspacosNormalizados());
	}

	public Alfa getCodigo() {
		return codigo;
	}

	public Alfa getNome() {
		return nome;
	}

	public Alfa getLocalizacao() {
		return localizacao;
	}

	public Valor getArea() {
		return area;
	}

	public Valor getParticipacao() {
		return participacao;
	}

	public Codigo getCondicaoExploracao() {
		return condicaoExploracao;
	}
}
