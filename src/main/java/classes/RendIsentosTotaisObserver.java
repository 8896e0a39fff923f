/*
 * Recomputes the exempt-income totals of one RendIsentos object on every notification, whatever
 * its attribute. It first derives the transported value for other real estate, then the informed
 * and transported capital-gain subtotals and their sum, and finally the overall total, which
 * includes that sum. The steps are ordered so that each derived field is written before it is
 * read.
 */
package classes;

import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendIsentosTotaisObserver extends Observador
{
	private RendIsentos rendIsentos;

	public RendIsentosTotaisObserver ( RendIsentos rendIsentos)
	{
		this.rendIsentos = rendIsentos;
	}
	@Override
	public final void notifica(Object origem, String atributo, Object antigo, Object novo)
	{
		// Written first because vlTransportado, below, reads this field.
		Valor val = rendIsentos.getOutrosBensImoveisGCAPTransportado().operacao('+', rendIsentos.getOutrosBensImoveisMETransportado()); 
		rendIsentos.getOutrosBensImoveisTransportado().setConteudo(val);

		// The grand total starts from the unformatted scholarship amount and accumulates the
		// remaining items in two stages.
		Valor vltotal = new Valor(rendIsentos.getBolsaEstudos().naoFormatado());
		vltotal.append('+',rendIsentos.getCapitalApolices());
		vltotal.append('+',rendIsentos.getIndenizacoes());
		
		// Ganho de Capital 
		Valor vlTotal;
		Valor vlInformado =  new Valor();
		Valor vlTransportado =  new Valor();
		 
		// Four informed items are summed here, while the transported subtotal takes three.
		vlInformado.append('+',rendIsentos.getBensPequenoValorInformado());
		vlInformado.append('+',rendIsentos.getUnicoImovelInformado());
		vlInformado.append('+',rendIsentos.getOutrosBensImoveisInformado());
		vlInformado.append('+',rendIsentos.getMoedaEstrangeiraEspecieInformado());
		
		vlTransportado.append('+',rendIsentos.getBensPequenoValorTransportado());
		vlTransportado.append('+',rendIsentos.getUnicoImovelTransportado());
		vlTransportado.append('+',rendIsentos.getOutrosBensImoveisTransportado());
		
		// Both subtotals are stored in their own fields before they are added together for
		// LucroAlienacao.
		rendIsentos.getTotalInformado().setConteudo(vlInformado);
		rendIsentos.getTotalTransportado().setConteudo(vlTransportado);
		
		vlTotal = vlInformado.operacao('+',vlTransportado);
		
		// Must be set before the line that adds LucroAlienacao to the grand total, or the total
		// would use its previous value.
		rendIsentos.getLucroAlienacao().setConteudo(vlTotal);

		//OUTROS
		vltotal.append('+',rendIsentos.getLucroAlienacao());
		vltotal.append('+',rendIsentos.getLucroRecebido());
		vltotal.append('+',rendIsentos.getOutros());
		vltotal.append('+',rendIsentos.getParcIsentaAposentadoria());
		vltotal.append('+',rendIsentos.getParcIsentaAtivRural());
		vltotal.append('+',rendIsentos.getPensao());
		vltotal.append('+',rendIsentos.getPoupanca());
		vltotal.append('+',rendIsentos.getRendDependentes());
		vltotal.append('+',rendIsentos.getRendSocio());
		vltotal.append('+',rendIsentos.getTransferencias());
		vltotal.append('+',rendIsentos.getImpostoRendasAnterioresCompensadoJudicialmente());

		vltotal.append('+',rendIsentos.getRendAssalariadosMoedaEstrangeira());
		vltotal.append('+',rendIsentos.getIncorporacaoReservaCapital());
		vltotal.append('+',rendIsentos.getMedicosResidentes());
		vltotal.append('+',rendIsentos.getVoluntariosCopa());
		vltotal.append('+',rendIsentos.getMeacaoDissolucao());
		vltotal.append('+',rendIsentos.getGanhosLiquidosAcoes());
		vltotal.append('+',rendIsentos.getGanhosCapitalOuro());
		vltotal.append('+',rendIsentos.getRecuperacaoPrejuizosBolsaValores());
		vltotal.append('+',rendIsentos.getTransportadorCargas());
		vltotal.append('+',rendIsentos.getTransportadorPassageiros());
		vltotal.append('+',rendIsentos.getRestituicaoImpostoRendaAnosAnteriores());
		
		// Overwritten in full each time, so earlier notifications never accumulate into the total.
		rendIsentos.getTotal().setConteudo(vltotal);
	}
}
