/*
 * Deletes the bens móveis whose CPFs appear in the selected table rows, after a yes/no
 * confirmation. It reads each selected row's item from the table model's collection, collects the
 * CPFs, calls excluirItemPorCPF once per distinct CPF, then refreshes the list panel and its table
 * model. With no row selected it shows the ErroSelecioneItem error instead.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JOptionPane;

import classes.AppUtil;
import classes.Mensagens;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.ganhosdecapital.ModeloBensImoveis;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

final class ExcluirItemListener implements ActionListener
{
  private PainelGCapBensMoveisLista2 lista;

  ExcluirItemListener(PainelGCapBensMoveisLista2 lista)
  {
    this.lista = lista; 
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    if (this.lista.tabela.getSelectedRows().length > 0)
    {
      // Option type 0 is JOptionPane.YES_NO_OPTION and a result of 0 is YES_OPTION, so answering
      // no or closing the dialog leaves the data unchanged.
      if (JOptionPane.showConfirmDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("gcap_excluir_cpf"), FabricaUtilitarios.getProperties().getProperty("titulo"), 0) == 0)
      {
        // Os itens são excluídos por CPF, sem repetição
        HashSet cpfs = new HashSet(this.lista.tabela.getSelectedRows().length);
        // All CPFs are gathered before any deletion, so every selected index still points at the
        // item shown in that row; deleting inside this loop would shift the later items. Two
        // selected rows with one CPF give a single call.
        for (int i : this.lista.tabela.getSelectedRows())
        {
        	ModeloBensImoveis model = (ModeloBensImoveis) this.lista.tabela.getModel();
        	ColecaoBensMoveis moveis = (ColecaoBensMoveis) model.getColecao();     	
        	ItemDadosBemMovel movel = (ItemDadosBemMovel) moveis.recuperarLista().get(i);        	
        	cpfs.add(movel.getCpf().asString());
        }
        Iterator iterator = cpfs.iterator();
        String cpf;
        while (iterator.hasNext())
        {
          cpf = (String)iterator.next();
          IRPFFacade.getInstancia().getGanhosDeCapital().excluirItemPorCPF(cpf);
        }
        this.lista.atualizar();
        ((ModeloBensImoveis)this.lista.tabela.getModel()).fireTableDataChanged();
      }
    }
    else
      AppUtil.exibirErro("ErroSelecioneItem");
  }
}
