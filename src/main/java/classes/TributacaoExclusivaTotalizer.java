/*
 * Adds eleven fields of the declaration's exclusive-taxation section into that section's total,
 * recomputing on every notification whatever the event name.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/*
 * Totaliza os rendimentos sujeitos à tributação exclusiva/definitiva.
 */
public final class TributacaoExclusivaTotalizer extends Observador {

	private RendTributacaoExclusiva rendTributacaoExclusiva;
	private DeclaracaoIRPF declaracao;

	public TributacaoExclusivaTotalizer(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
		// notifica keeps using the section object obtained here instead of asking declaracao
		// again.
		this.rendTributacaoExclusiva = this.declaracao.getRendTributacaoExclusiva();
	}

	@Override
	public final void notifica(Object obj, String evento, Object dados, Object dados2) {

		// The 13th-salary field seeds the total via its string form; the other ten fields are then
		// added to it in turn.
		Valor total = new Valor(rendTributacaoExclusiva.getDecimoTerceiro().asString());
		total.append('+', rendTributacaoExclusiva.getDecimoTerceiroDependentes());
		total.append('+', rendTributacaoExclusiva.getGanhosCapital());
		total.append('+', rendTributacaoExclusiva.getGanhosCapitalEmEspecie());
		total.append('+', rendTributacaoExclusiva.getGanhosCapitalEstrangeira());
		total.append('+', rendTributacaoExclusiva.getGanhosRendaVariavel());
		total.append('+', rendTributacaoExclusiva.getOutros());
		total.append('+', rendTributacaoExclusiva.getRendAplicacoes());
		total.append('+', rendTributacaoExclusiva.getOutrosDependentes());
		total.append('+', rendTributacaoExclusiva.getRraTitular());
		total.append('+', rendTributacaoExclusiva.getRraDependentes());

		rendTributacaoExclusiva.getTotal().setConteudo(total);
	}
}
