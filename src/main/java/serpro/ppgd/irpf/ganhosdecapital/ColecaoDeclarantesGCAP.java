package serpro.ppgd.irpf.ganhosdecapital;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * The people (holder and dependents) whose capital gains were imported from GCAP. Their totals
 * are transported to the exclusive-taxation and exempt-income fichas.
 */
public class ColecaoDeclarantesGCAP extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	public ColecaoDeclarantesGCAP(DeclaracaoIRPF declaracao) {
		super(IdentificacaoDeclaranteGCAP.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
	}

	/**
	 * Transports the declarants' totals: the taxable gain to the exclusive-taxation ficha, the
	 * gains of small value, of the single property and the reductions to the exempt-income ficha.
	 */
	public void calculaTotal() {
		DeclaracaoIRPF declaracao = declaracaoRef.get();
		if (declaracao == null) {
			return;
		}
		Valor exclusivo = new Valor();
		Valor pequeno = new Valor();
		Valor unicoImovel = new Valor();
		Valor reducao = new Valor();
		for (IdentificacaoDeclaranteGCAP declarante : (List<IdentificacaoDeclaranteGCAP>) (List) recuperarLista()) {
			exclusivo.append('+', declarante.getValorExclusivo());
			pequeno.append('+', declarante.getValorPequeno());
			unicoImovel.append('+', declarante.getValorUnicoImovel());
			reducao.append('+', declarante.getValorReducao());
		}
		declaracao.getRendTributacaoExclusiva().getGanhosCapital().setConteudo(exclusivo);
		RendIsentos isentos = declaracao.getRendIsentos();
		isentos.getBensPequenoValorTransportado().setConteudo(pequeno);
		isentos.getUnicoImovelTransportado().setConteudo(unicoImovel);
		isentos.getOutrosBensImoveisGCAPTransportado().setConteudo(reducao);
	}
}
