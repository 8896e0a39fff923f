/*
 * Maintains the totals of a collection of holder accumulated-income entries and feeds the positive
 * exclusive remainder into the declaration's exclusive-taxation section. notifica reacts to
 * insertions, removals and field changes and chooses the recounts from the attribute name. Each
 * atualiza method rescans the full list and sums one field overall and by option "A" or "E". The
 * collection's total fields are then overwritten, so the results depend only on the current
 * entries, not on how many notifications arrived.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendacm.ColecaoRendAcmTitular;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * 
 * Observador que mantem os totais da Coleção de Rendimentos do Titular
 *
 */
public final class RendAcmTitularObserver extends Observador
{
	/**
	 * The list that is summed and the owner of every totals field written below.
	 */
	private ColecaoRendAcmTitular titulares = null;
	
	/**
	 * Used only to store the exclusive remainder computed from "E" entries.
	 */
	private DeclaracaoIRPF declaracao;

	public RendAcmTitularObserver(ColecaoRendAcmTitular titulares,
			DeclaracaoIRPF declaracao) {
		this.titulares = titulares;
		this.declaracao = declaracao;
	}

	/**
	 * As notificações vêm da coleção e da classe RendAcmTitular
	 */
	@Override
	public final void notifica(Object origem, String atributo, Object campo, Object objeto)
	{
		// Notifications with a null attribute, or with a name not handled below, change nothing.
		if(atributo == null) { return; }
		
		if (atributo.equals("ObjetoInserido"))
		{
			// Registering on the inserted entry is what later delivers its field edits here;
			// without it, edits to that entry would leave the totals stale.
			RendAcmTitular weak = (RendAcmTitular) objeto;
			weak.addObservador(this);
			
			atualizaRendimentosRecebidos();
			atualizaContribuicaoPrevOficial();
			atualizaPensaoAlimenticia();
			atualizaImpostoRetidoFonte();
			atualizaImpostoDevidoRRA();
						
			return;
		}
		
		if (atributo.equals("ObjetoRemovido"))
		{
			// Unregistering keeps edits to an entry that has left the collection from touching
			// these totals.
			RendAcmTitular weak = (RendAcmTitular) objeto;
			weak.removeObservador(this);
			
			atualizaRendimentosRecebidos();
			atualizaContribuicaoPrevOficial();
			atualizaPensaoAlimenticia();
			atualizaImpostoRetidoFonte();
			atualizaImpostoDevidoRRA();
			
			return;
		}		
		
		// A new option moves the entry's amounts between the "A" and "E" subtotals of every field,
		// so all five recounts run.
		if (atributo.equals("Op\u00e7\u00e3o pela Forma de Tributa\u00e7\u00e3o"))
		{
			atualizaRendimentosRecebidos();
			atualizaContribuicaoPrevOficial();
			atualizaPensaoAlimenticia();
			atualizaImpostoRetidoFonte();
			atualizaImpostoDevidoRRA();
			
			return;
		}
		
		// The exclusive remainder subtracts this field, the pension and withheld tax, so changes
		// to any of them are followed by a received-income recount.
		if (atributo.equals("Contribui\u00e7\u00e3o Previdenci\u00e1ria Oficial"))
		{
			atualizaContribuicaoPrevOficial();
			atualizaRendimentosRecebidos();

			return;
		}

		if (atributo.equals("Pens\u00e3o Aliment\u00edcia"))
		{
			atualizaPensaoAlimenticia();
			atualizaRendimentosRecebidos();

			return;
		}

		if (atributo.equals("Imposto Retido na Fonte"))
		{
			atualizaImpostoRetidoFonte();
			atualizaRendimentosRecebidos();

			return;
		}
		
		if (atributo.equals("Rendimentos Recebidos"))
		{
			atualizaRendimentosRecebidos();

			return;
		}		

		if (atributo.equals("Imposto Devido RRA"))
		{
			atualizaImpostoDevidoRRA();

			return;
		}		
	}

	/**
	 * Like the other atualiza methods, it reads only the entries and not another total, so the
	 * calling order in notifica does not affect the results. Entries with an option other than "A"
	 * or "E" reach only the grand total.
	 */
	private void atualizaImpostoRetidoFonte()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		
		for (RendAcmTitular r : (List<RendAcmTitular>) (List) titulares.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getImpostoRetidoFonte());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getImpostoRetidoFonte());
			}

			total.append('+', r.getImpostoRetidoFonte());
		}
	
		titulares.getTotaisImpostoRetidoFonte().setConteudo(total);
		titulares.getTotaisImpostoRetidoFonteAjuste().setConteudo(ajuste);
		titulares.getTotaisImpostoRetidoFonteExclusiva().setConteudo(exclusiva);
	}
	
	
	private void atualizaPensaoAlimenticia()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		
		for (RendAcmTitular r : (List<RendAcmTitular>) (List) titulares.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getPensaoAlimenticia());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getPensaoAlimenticia());
			}

			total.append('+', r.getPensaoAlimenticia());
		}
	
		titulares.getTotaisPensaoAlimenticia().setConteudo(total);
		titulares.getTotaisPensaoAlimenticiaAjuste().setConteudo(ajuste);
		titulares.getTotaisPensaoAlimenticiaExclusiva().setConteudo(exclusiva);
	}

	private void atualizaContribuicaoPrevOficial()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		
		for (RendAcmTitular r : (List<RendAcmTitular>) (List) titulares.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getContribuicaoPrevOficial());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getContribuicaoPrevOficial());
			}

			total.append('+', r.getContribuicaoPrevOficial());
		}
	
		titulares.getTotaisContribuicaoPrevOficial().setConteudo(total);
		titulares.getTotaisContribuicaoPrevOficialAjuste().setConteudo(ajuste);
		titulares.getTotaisContribuicaoPrevOficialExclusiva().setConteudo(exclusiva);
	}


	/**
	 * For each "E" entry it also computes received income minus contribution, pension and withheld
	 * tax, and adds that difference only when it is above 0,00. Example: 3.000,00 − 0 − 0 −
	 * 1.000,00 = 2.000,00 is added, while an entry giving −500,00 contributes nothing.
	 */
	private void atualizaRendimentosRecebidos()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		Valor raaTitular = new Valor();
		
		for (RendAcmTitular r : (List<RendAcmTitular>) (List) titulares.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getRendRecebidos());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getRendRecebidos());

				Valor diferencaRra = new Valor();
				diferencaRra.append('+',r.getRendRecebidos());
				diferencaRra.append('-',r.getContribuicaoPrevOficial());
				diferencaRra.append('-',r.getPensaoAlimenticia());
				diferencaRra.append('-',r.getImpostoRetidoFonte());
				
				if ( diferencaRra.comparacao(">", "0,00") )
				{
					raaTitular.append('+',diferencaRra);
				}
			}

			total.append('+', r.getRendRecebidos());
		}
	
		titulares.getTotaisRendRecebidos().setConteudo(total);
		titulares.getTotaisRendRecebidosAjuste().setConteudo(ajuste);
		titulares.getTotaisRendRecebidosExclusiva().setConteudo(exclusiva);

		// Replaced on every call, so the declaration field always reflects the full current list.
		declaracao.getRendTributacaoExclusiva().getRraTitular().setConteudo(raaTitular);
	}

	/**
	 * A plain sum of the tax-due field over every entry, with no split by option.
	 */
	private void atualizaImpostoDevidoRRA()
	{
		Valor total = new Valor();
		
		for (RendAcmTitular r : (List<RendAcmTitular>) (List) titulares.recuperarLista())
		{
			total.append('+', r.getImpostoDevidoRRA());
		}
	
		titulares.getTotaisImpostoDevidoRRA().setConteudo(total);
	}
	
}
